/*
 * Registers BackupContactsViewModel with Hilt's ViewModel lookup in two parts. KeyModule adds the
 * class's fully qualified name to the Hilt key set. BindsModule puts the ViewModel into the Hilt
 * ViewModel map under that same name.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackupContactsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two nested
   * modules.
   */
  private BackupContactsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the StringKey on binds below, since both name the same
      // ViewModel class.
      return "com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs.BackupContactsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs.BackupContactsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(BackupContactsViewModel vm);
  }
}

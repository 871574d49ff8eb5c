/*
 * Registers PromoViewModel with Hilt's ViewModel lookup in two parts. KeyModule adds the class's
 * fully qualified name to the key set. BindsModule binds the ViewModel into the ViewModel map
 * under that same name.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoViewModel_HiltModules {
  private PromoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must remain identical to the StringKey on binds below, since both name
      // PromoViewModel.
      return "com.evvebex.kawachx.presentation.home.features_fragments.promo.PromoViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvebex.kawachx.presentation.home.features_fragments.promo.PromoViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(PromoViewModel vm);
  }
}

/*
 * Registers RecordingsViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule binds the view model into a map under a string key.
 */
package com.evvebex.kawachx.presentation.recording;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecordingsViewModel_HiltModules {
  private RecordingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey on binds below. Otherwise the key set and the map
      // would disagree about which view model is registered.
      return "com.evvebex.kawachx.presentation.recording.RecordingsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvebex.kawachx.presentation.recording.RecordingsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(RecordingsViewModel vm);
  }
}

/*
 * Lists ImportantFeaturesViewModel in Hilt's view model lookup, using its fully qualified class
 * name as the key. BindsModule inserts the instance into a ViewModel map under that key, and
 * KeyModule adds the identical string to the key set.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportantFeaturesViewModel_HiltModules {
  /**
   * The private constructor keeps this class from being instantiated; it only groups the two
   * nested modules.
   */
  private ImportantFeaturesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvebex.kawachx.presentation.home.features_fragments.features.important.ImportantFeaturesViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(ImportantFeaturesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, or the key set and
      // the map would disagree.
      return "com.evvebex.kawachx.presentation.home.features_fragments.features.important.ImportantFeaturesViewModel";
    }
  }
}

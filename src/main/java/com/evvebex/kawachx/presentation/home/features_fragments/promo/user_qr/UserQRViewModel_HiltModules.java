/*
 * Registers UserQRViewModel with Hilt's view-model lookup in two halves: BindsModule places the
 * instance into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a key set.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserQRViewModel_HiltModules {
  private UserQRViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key and the value returned by KeyModule.provide are identical; changing one
     * without the other leaves the map entry and the key-set entry out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr.UserQRViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(UserQRViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      // Must stay equal to the @StringKey on BindsModule.binds above.
      return "com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr.UserQRViewModel";
    }
  }
}

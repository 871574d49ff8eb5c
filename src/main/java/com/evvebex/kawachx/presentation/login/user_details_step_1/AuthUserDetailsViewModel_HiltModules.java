/*
 * Registers AuthUserDetailsViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the class name to a set of keys. BindsModule puts the view model into a map under a string key.
 */
package com.evvebex.kawachx.presentation.login.user_details_step_1;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthUserDetailsViewModel_HiltModules {
  private AuthUserDetailsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey below exactly, or the key set and the map would name
      // different entries.
      return "com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvebex.kawachx.presentation.login.user_details_step_1.AuthUserDetailsViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AuthUserDetailsViewModel vm);
  }
}

/*
 * Makes AuthViewModel findable by Hilt's view-model lookup: BindsModule binds the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to a set of
 * keys.
 */
package com.evvebex.kawachx.presentation.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must match the string KeyModule.provide returns, or the two bindings would name
     * the view model differently.
     */
    @Binds
    @IntoMap
    @StringKey("com.evvebex.kawachx.presentation.login.AuthViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(AuthViewModel vm);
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
      return "com.evvebex.kawachx.presentation.login.AuthViewModel";
    }
  }
}

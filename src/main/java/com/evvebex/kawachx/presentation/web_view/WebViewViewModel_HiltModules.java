/*
 * Registers WebViewViewModel in Hilt's view model lookup. BindsModule puts it into a ViewModel map
 * keyed by its fully qualified class name, and KeyModule contributes the same name to the key set
 * under the KeySet qualifier.
 */
package com.evvebex.kawachx.presentation.web_view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evvebex.kawachx.presentation.web_view.WebViewViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evvebex.kawachx.presentation.web_view.WebViewViewModel";
    }
  }
}

/*
 * Builds WebViewViewModel objects from two dependencies. get() asks the SavedStateHandle provider
 * first and then the PrefsProvider provider, and passes both to newInstance, which calls the
 * constructor, so each get() yields a new view model. The providers are stored at construction and
 * consulted only when a view model is requested.
 */
package com.evvebex.kawachx.presentation.web_view;

import androidx.lifecycle.SavedStateHandle;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public WebViewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WebViewViewModel get() {
    // The argument order follows the constructor: saved state handle first, preferences second.
    // The two types differ, so swapping them fails to compile instead of binding wrongly.
    return newInstance(savedStateHandleProvider.get(), prefsProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new WebViewViewModel_Factory(savedStateHandleProvider, prefsProvider);
  }

  /**
   * This static path serves callers that already hold both dependencies; no Provider is consulted.
   */
  public static WebViewViewModel newInstance(SavedStateHandle savedStateHandle,
      PrefsProvider prefsProvider) {
    return new WebViewViewModel(savedStateHandle, prefsProvider);
  }
}

/*
 * Builds SupportViewModel objects. get() pulls a PrefsProvider from the held Provider and passes
 * it to newInstance, which calls the constructor, so every get() returns a new view model.
 */
package com.evvebex.kawachx.presentation.support;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<PrefsProvider> prefsProvider;

  public SupportViewModel_Factory(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SupportViewModel get() {
    // The provider is resolved here rather than in the constructor, so the dependency is looked up
    // only when a view model is requested.
    return newInstance(prefsProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<PrefsProvider> prefsProvider) {
    return new SupportViewModel_Factory(prefsProvider);
  }

  /**
   * This static path serves callers that already hold a PrefsProvider and skip the Provider
   * lookup.
   */
  public static SupportViewModel newInstance(PrefsProvider prefsProvider) {
    return new SupportViewModel(prefsProvider);
  }
}

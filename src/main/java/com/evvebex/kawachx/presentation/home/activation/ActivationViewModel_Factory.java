/*
 * Builds ActivationViewModel instances for Dagger from three providers: an AuthRepository, a
 * PrefsProvider and an Android Context. get() resolves each one in that order and passes them to
 * newInstance, which calls the three-argument constructor.
 */
package com.evvebex.kawachx.presentation.home.activation;

import android.content.Context;

import com.evvebex.kawachx.domain.repository.AuthRepository;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationViewModel_Factory implements Factory<ActivationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PrefsProvider> prefsProvider;

  /**
   * The Context is injected like any other dependency and read only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public ActivationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsProvider> prefsProvider, Provider<Context> contextProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivationViewModel get() {
    // The argument order must match newInstance's parameters (repository, preferences, then
    // context), and every call yields a fresh view model.
    return newInstance(authRepositoryProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static ActivationViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsProvider> prefsProvider, Provider<Context> contextProvider) {
    return new ActivationViewModel_Factory(authRepositoryProvider, prefsProvider, contextProvider);
  }

  public static ActivationViewModel newInstance(AuthRepository authRepository,
      PrefsProvider prefsProvider, Context context) {
    return new ActivationViewModel(authRepository, prefsProvider, context);
  }
}

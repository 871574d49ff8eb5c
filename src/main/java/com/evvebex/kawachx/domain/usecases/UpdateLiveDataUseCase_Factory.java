/*
 * Creates UpdateLiveDataUseCase objects for Dagger: get() draws an AuthRepositoryImpl and a
 * PrefsProvider from the stored providers and hands both to newInstance, which runs the
 * constructor.
 */
package com.evvebex.kawachx.domain.usecases;

import com.evvebex.kawachx.data.repository.AuthRepositoryImpl;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLiveDataUseCase_Factory implements Factory<UpdateLiveDataUseCase> {
  /**
   * Stored as a Provider and only queried when get() runs, so the repository is not resolved at
   * factory construction.
   */
  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public UpdateLiveDataUseCase_Factory(Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UpdateLiveDataUseCase get() {
    // Each call yields a fresh use case, and the two arguments follow the constructor's parameter
    // order.
    return newInstance(authRepositoryProvider.get(), prefsProvider.get());
  }

  public static UpdateLiveDataUseCase_Factory create(
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new UpdateLiveDataUseCase_Factory(authRepositoryProvider, prefsProvider);
  }

  /**
   * Static entry point for building the use case directly from ready dependencies, bypassing the
   * providers.
   */
  public static UpdateLiveDataUseCase newInstance(AuthRepositoryImpl authRepository,
      PrefsProvider prefsProvider) {
    return new UpdateLiveDataUseCase(authRepository, prefsProvider);
  }
}

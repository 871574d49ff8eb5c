/*
 * Builds UpdateAdminInfoUseCase objects for Dagger: get() takes one AuthRepositoryImpl and one
 * PrefsProvider from the injected providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.evvebex.kawachx.domain.usecases;

import com.evvebex.kawachx.data.repository.AuthRepositoryImpl;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAdminInfoUseCase_Factory implements Factory<UpdateAdminInfoUseCase> {
  /**
   * Kept as a Provider and read only inside get(), so building this factory does not yet create a
   * repository.
   */
  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public UpdateAdminInfoUseCase_Factory(Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UpdateAdminInfoUseCase get() {
    // Nothing is cached, so every call builds a new use case, with arguments in constructor order.
    return newInstance(authRepositoryProvider.get(), prefsProvider.get());
  }

  public static UpdateAdminInfoUseCase_Factory create(
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new UpdateAdminInfoUseCase_Factory(authRepositoryProvider, prefsProvider);
  }

  /**
   * Static so code that already holds both dependencies can build the use case without any
   * provider.
   */
  public static UpdateAdminInfoUseCase newInstance(AuthRepositoryImpl authRepository,
      PrefsProvider prefsProvider) {
    return new UpdateAdminInfoUseCase(authRepository, prefsProvider);
  }
}

/*
 * Builds an AuthViewModel from an AuthRepository and a PrefsProvider. get() takes one value from
 * each stored Provider and forwards them to newInstance, which calls the constructor with the
 * repository first; create only wraps the public constructor.
 */
package com.evvebex.kawachx.presentation.login;

import com.evvebex.kawachx.domain.repository.AuthRepository;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public AuthViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthViewModel get() {
    // Runs on every call and newInstance always invokes the constructor, so each get() yields a
    // new AuthViewModel, while its dependencies repeat only if their providers do.
    return newInstance(authRepositoryProvider.get(), prefsProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<PrefsProvider> prefsProvider) {
    return new AuthViewModel_Factory(authRepositoryProvider, prefsProvider);
  }

  // Lets callers build the view model directly from concrete dependencies without any Provider.
  public static AuthViewModel newInstance(AuthRepository authRepository,
      PrefsProvider prefsProvider) {
    return new AuthViewModel(authRepository, prefsProvider);
  }
}

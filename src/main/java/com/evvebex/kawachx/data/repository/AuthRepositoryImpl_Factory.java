/*
 * Builds AuthRepositoryImpl objects from three Providers kept in fields. get() asks each Provider
 * for a value, in the order AuthClient, PrefsProvider, Context, and passes them to newInstance,
 * which calls the constructor. create is a static shorthand for the constructor, and newInstance
 * can be called directly when the three dependencies are already at hand.
 */
package com.evvebex.kawachx.data.repository;

import android.content.Context;

import com.evvebex.kawachx.data.network.AuthClient;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthClient> authClientProvider;

  private final Provider<PrefsProvider> prefsProvider;

  private final Provider<Context> contextProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthClient> authClientProvider,
      Provider<PrefsProvider> prefsProvider, Provider<Context> contextProvider) {
    this.authClientProvider = authClientProvider;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every call builds a new AuthRepositoryImpl, so any sharing of clients or preferences comes
    // only from how the Providers behave.
    return newInstance(authClientProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthClient> authClientProvider,
      Provider<PrefsProvider> prefsProvider, Provider<Context> contextProvider) {
    return new AuthRepositoryImpl_Factory(authClientProvider, prefsProvider, contextProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthClient authClient, PrefsProvider prefsProvider,
      Context context) {
    return new AuthRepositoryImpl(authClient, prefsProvider, context);
  }
}

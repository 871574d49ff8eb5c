/*
 * Lets Dagger build an AuthClient: get takes a Retrofit from the injected provider and hands it to
 * AppModule.INSTANCE.provideAuthClient, and the static provideAuthClient does the same for a
 * Retrofit passed in directly.
 */
package com.evvebex.kawachx.di;

import com.evvebex.kawachx.data.network.AuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAuthClientFactory implements Factory<AuthClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAuthClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthClient get() {
    // Nothing is cached here; every get asks the provider and the module again.
    return provideAuthClient(retrofitProvider.get());
  }

  public static AppModule_ProvideAuthClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAuthClientFactory(retrofitProvider);
  }

  public static AuthClient provideAuthClient(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthClient(retrofit));
  }
}

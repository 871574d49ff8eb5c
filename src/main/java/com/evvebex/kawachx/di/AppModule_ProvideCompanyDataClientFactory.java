/*
 * Supplies a CompanyDataClient to Dagger by pulling a Retrofit from retrofitProvider and passing
 * it to the module's provideCompanyDataClient; the static method lets callers skip the provider
 * and pass a Retrofit themselves.
 */
package com.evvebex.kawachx.di;

import com.evvebex.kawachx.data.network.CompanyDataClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCompanyDataClientFactory implements Factory<CompanyDataClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCompanyDataClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyDataClient get() {
    // The provider is asked on each call, so no client is held by this factory.
    return provideCompanyDataClient(retrofitProvider.get());
  }

  public static AppModule_ProvideCompanyDataClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCompanyDataClientFactory(retrofitProvider);
  }

  public static CompanyDataClient provideCompanyDataClient(Retrofit retrofit) {
    // A null result from the module turns into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCompanyDataClient(retrofit));
  }
}

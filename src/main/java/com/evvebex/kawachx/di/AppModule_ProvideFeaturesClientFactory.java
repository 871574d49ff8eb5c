/*
 * Builds a FeaturesClient for Dagger from a Retrofit: get reads the Retrofit from retrofitProvider
 * and passes it to the module's provideFeaturesClient, and the static method accepts a Retrofit
 * directly.
 */
package com.evvebex.kawachx.di;

import com.evvebex.kawachx.data.network.FeaturesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFeaturesClientFactory implements Factory<FeaturesClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFeaturesClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeaturesClient get() {
    // No instance is kept; a new lookup happens on every get.
    return provideFeaturesClient(retrofitProvider.get());
  }

  public static AppModule_ProvideFeaturesClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFeaturesClientFactory(retrofitProvider);
  }

  public static FeaturesClient provideFeaturesClient(Retrofit retrofit) {
    // The module's result is checked for null and a NullPointerException is thrown instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFeaturesClient(retrofit));
  }
}

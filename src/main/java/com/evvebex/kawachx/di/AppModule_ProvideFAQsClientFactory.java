/*
 * Produces a FAQClient for Dagger: get fetches a Retrofit from the provider and delegates to
 * AppModule.INSTANCE.provideFAQsClient, while the static provideFAQsClient runs that same step for
 * a given Retrofit.
 */
package com.evvebex.kawachx.di;

import com.evvebex.kawachx.data.network.FAQClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideFAQsClientFactory implements Factory<FAQClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFAQsClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQClient get() {
    // Each get repeats both the provider call and the module call.
    return provideFAQsClient(retrofitProvider.get());
  }

  public static AppModule_ProvideFAQsClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFAQsClientFactory(retrofitProvider);
  }

  public static FAQClient provideFAQsClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFAQsClient(retrofit));
  }
}

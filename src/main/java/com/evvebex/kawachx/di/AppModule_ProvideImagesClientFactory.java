/*
 * Gives Dagger an ImagesClient: get takes a Retrofit from the injected provider and delegates to
 * AppModule.INSTANCE.provideImagesClient, and the static provideImagesClient performs the same
 * call for a supplied Retrofit.
 */
package com.evvebex.kawachx.di;

import com.evvebex.kawachx.data.network.ImagesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideImagesClientFactory implements Factory<ImagesClient> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideImagesClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImagesClient get() {
    // Every call goes back to the provider and the module, since this factory stores no result.
    return provideImagesClient(retrofitProvider.get());
  }

  public static AppModule_ProvideImagesClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideImagesClientFactory(retrofitProvider);
  }

  public static ImagesClient provideImagesClient(Retrofit retrofit) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImagesClient(retrofit));
  }
}

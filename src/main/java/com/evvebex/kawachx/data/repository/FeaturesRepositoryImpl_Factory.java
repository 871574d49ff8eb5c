/*
 * Produces FeaturesRepositoryImpl objects. get() resolves the FeaturesClient and PrefsProvider
 * Providers stored at construction and passes both to newInstance, which calls the constructor in
 * that argument order. create is a static equivalent of the constructor.
 */
package com.evvebex.kawachx.data.repository;

import com.evvebex.kawachx.data.network.FeaturesClient;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesRepositoryImpl_Factory implements Factory<FeaturesRepositoryImpl> {
  private final Provider<FeaturesClient> featuresClientProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public FeaturesRepositoryImpl_Factory(Provider<FeaturesClient> featuresClientProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.featuresClientProvider = featuresClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FeaturesRepositoryImpl get() {
    return newInstance(featuresClientProvider.get(), prefsProvider.get());
  }

  // Neither create nor the constructor calls get() on the Providers, so no dependency is resolved
  // until get() on this factory runs.
  public static FeaturesRepositoryImpl_Factory create(
      Provider<FeaturesClient> featuresClientProvider, Provider<PrefsProvider> prefsProvider) {
    return new FeaturesRepositoryImpl_Factory(featuresClientProvider, prefsProvider);
  }

  public static FeaturesRepositoryImpl newInstance(FeaturesClient featuresClient,
      PrefsProvider prefsProvider) {
    return new FeaturesRepositoryImpl(featuresClient, prefsProvider);
  }
}

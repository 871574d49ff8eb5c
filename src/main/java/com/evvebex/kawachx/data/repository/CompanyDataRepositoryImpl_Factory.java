/*
 * Supplies CompanyDataRepositoryImpl objects. The factory keeps a CompanyDataClient Provider and a
 * PrefsProvider Provider, and each get() resolves both and hands them to newInstance, which calls
 * the two-argument constructor. create wraps the constructor, and newInstance skips the Providers
 * when both dependencies already exist.
 */
package com.evvebex.kawachx.data.repository;

import com.evvebex.kawachx.data.network.CompanyDataClient;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyDataRepositoryImpl_Factory implements Factory<CompanyDataRepositoryImpl> {
  private final Provider<CompanyDataClient> companyDataClientProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public CompanyDataRepositoryImpl_Factory(Provider<CompanyDataClient> companyDataClientProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.companyDataClientProvider = companyDataClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CompanyDataRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the client Provider is asked first, and a
    // failure there stops the call before PrefsProvider is requested.
    return newInstance(companyDataClientProvider.get(), prefsProvider.get());
  }

  public static CompanyDataRepositoryImpl_Factory create(
      Provider<CompanyDataClient> companyDataClientProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new CompanyDataRepositoryImpl_Factory(companyDataClientProvider, prefsProvider);
  }

  public static CompanyDataRepositoryImpl newInstance(CompanyDataClient companyDataClient,
      PrefsProvider prefsProvider) {
    return new CompanyDataRepositoryImpl(companyDataClient, prefsProvider);
  }
}

/*
 * Creates PromoViewModel instances for Dagger from a Context, a PrefsProvider and an
 * AuthRepository. The three providers are stored at construction, and get resolves them afresh on
 * each call. get then hands the resolved values to newInstance, which calls the constructor.
 * Callers that already hold the three dependencies can call newInstance directly.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo;

import android.content.Context;

import com.evvebex.kawachx.domain.repository.AuthRepository;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsProvider> prefsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PromoViewModel_Factory(Provider<Context> contextProvider,
      Provider<PrefsProvider> prefsProvider, Provider<AuthRepository> authRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PromoViewModel get() {
    // The providers are read in the same order as the constructor's parameters: context,
    // preferences, then auth repository.
    return newInstance(contextProvider.get(), prefsProvider.get(), authRepositoryProvider.get());
  }

  public static PromoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PrefsProvider> prefsProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new PromoViewModel_Factory(contextProvider, prefsProvider, authRepositoryProvider);
  }

  public static PromoViewModel newInstance(Context context, PrefsProvider prefsProvider,
      AuthRepository authRepository) {
    return new PromoViewModel(context, prefsProvider, authRepository);
  }
}

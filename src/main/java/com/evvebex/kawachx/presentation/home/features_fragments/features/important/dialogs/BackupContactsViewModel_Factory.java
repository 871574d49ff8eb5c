/*
 * Builds BackupContactsViewModel instances for Dagger from an AuthRepository and a PrefsProvider.
 * The two providers are stored when the factory is built and are resolved only when get runs. get
 * passes the resolved values to newInstance, which calls the constructor. Callers that already
 * hold both dependencies can call newInstance directly and skip the providers.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs;

import com.evvebex.kawachx.domain.repository.AuthRepository;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupContactsViewModel_Factory implements Factory<BackupContactsViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public BackupContactsViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BackupContactsViewModel get() {
    // Both providers are asked again on every call, so each ViewModel receives whatever instances
    // those providers return at that moment.
    return newInstance(authRepositoryProvider.get(), prefsProvider.get());
  }

  public static BackupContactsViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider, Provider<PrefsProvider> prefsProvider) {
    return new BackupContactsViewModel_Factory(authRepositoryProvider, prefsProvider);
  }

  public static BackupContactsViewModel newInstance(AuthRepository authRepository,
      PrefsProvider prefsProvider) {
    return new BackupContactsViewModel(authRepository, prefsProvider);
  }
}

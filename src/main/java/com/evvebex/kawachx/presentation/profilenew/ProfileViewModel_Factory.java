/*
 * Supplies ProfileViewModel instances for Dagger. get() fetches an AuthRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory.
 */
package com.evvebex.kawachx.presentation.profilenew;

import com.evvebex.kawachx.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public ProfileViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Every call constructs a new view model and resolves the repository again through the
    // provider.
    return newInstance(authRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new ProfileViewModel_Factory(authRepositoryProvider);
  }

  public static ProfileViewModel newInstance(AuthRepository authRepository) {
    return new ProfileViewModel(authRepository);
  }
}

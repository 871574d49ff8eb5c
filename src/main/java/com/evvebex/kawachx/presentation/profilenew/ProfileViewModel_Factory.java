package com.evvebex.kawachx.presentation.profilenew;

import com.evvebex.kawachx.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthRepository> authRepositoryImplProvider;

  public ProfileViewModel_Factory(Provider<AuthRepository> authRepositoryImplProvider) {
    this.authRepositoryImplProvider = authRepositoryImplProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(authRepositoryImplProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AuthRepository> authRepositoryImplProvider) {
    return new ProfileViewModel_Factory(authRepositoryImplProvider);
  }

  // Builds the view model straight from a repository already at hand, with no provider involved.
  public static ProfileViewModel newInstance(AuthRepository authRepositoryImpl) {
    return new ProfileViewModel(authRepositoryImpl);
  }
}

/*
 * Builds AuthUserDetailsViewModel instances for Dagger from three providers. The constructor only
 * stores the providers. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. The static create wraps providers in a new
 * factory, and newInstance builds a view model directly from ready values.
 */
package com.evvebex.kawachx.presentation.login.user_details_step_1;

import androidx.lifecycle.SavedStateHandle;

import com.evvebex.kawachx.domain.repository.AuthRepository;
import com.evvebex.kawachx.domain.repository.CompanyDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthUserDetailsViewModel_Factory implements Factory<AuthUserDetailsViewModel> {
  // The providers are kept rather than their values, so each get() call resolves the dependencies
  // again. Whether that yields a new or a shared object is up to the provider's binding.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CompanyDataRepository> companyDataRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AuthUserDetailsViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<CompanyDataRepository> companyDataRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.companyDataRepositoryProvider = companyDataRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthUserDetailsViewModel get() {
    // The providers are read in constructor parameter order: auth repository, then company data
    // repository, then saved state handle.
    return newInstance(authRepositoryProvider.get(), companyDataRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AuthUserDetailsViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CompanyDataRepository> companyDataRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthUserDetailsViewModel_Factory(authRepositoryProvider, companyDataRepositoryProvider, savedStateHandleProvider);
  }

  public static AuthUserDetailsViewModel newInstance(AuthRepository authRepository,
      CompanyDataRepository companyDataRepository, SavedStateHandle savedStateHandle) {
    return new AuthUserDetailsViewModel(authRepository, companyDataRepository, savedStateHandle);
  }
}

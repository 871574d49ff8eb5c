/*
 * Builds a UserQRViewModel from a FeaturesRepository and a PrefsProvider. get() pulls one value
 * from each stored Provider and passes them to newInstance, which calls the constructor with the
 * repository first and the prefs second; create is a static alternative to the constructor.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr;

import com.evvebex.kawachx.domain.repository.FeaturesRepository;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserQRViewModel_Factory implements Factory<UserQRViewModel> {
  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public UserQRViewModel_Factory(Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserQRViewModel get() {
    // Both providers are queried on every call and newInstance always runs the constructor, so
    // each get() returns a new view model even if the dependencies it receives are shared.
    return newInstance(featuresRepositoryProvider.get(), prefsProvider.get());
  }

  public static UserQRViewModel_Factory create(
      Provider<FeaturesRepository> featuresRepositoryProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new UserQRViewModel_Factory(featuresRepositoryProvider, prefsProvider);
  }

  // Usable without any Provider, for example to build the view model by hand with chosen
  // dependencies.
  public static UserQRViewModel newInstance(FeaturesRepository featuresRepository,
      PrefsProvider prefsProvider) {
    return new UserQRViewModel(featuresRepository, prefsProvider);
  }
}

/*
 * Builds ExtraFeaturesViewModel objects from a Context and a PrefsProvider. get() asks both stored
 * Providers for a value and passes them to newInstance, which calls the constructor. create()
 * wraps the two Providers, and newInstance can be called directly with values already in hand.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.extra;

import android.content.Context;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtraFeaturesViewModel_Factory implements Factory<ExtraFeaturesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public ExtraFeaturesViewModel_Factory(Provider<Context> contextProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ExtraFeaturesViewModel get() {
    // Context is fetched before PrefsProvider, in the constructor's argument order, and every call
    // builds a new view model.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static ExtraFeaturesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new ExtraFeaturesViewModel_Factory(contextProvider, prefsProvider);
  }

  public static ExtraFeaturesViewModel newInstance(Context context, PrefsProvider prefsProvider) {
    return new ExtraFeaturesViewModel(context, prefsProvider);
  }
}

/*
 * Produces ImportantFeaturesViewModel objects from a Context and a PrefsProvider. get() pulls one
 * value from each stored Provider and passes both to newInstance, which invokes the constructor.
 * create() wraps the two Providers, and newInstance can be called directly when both values are
 * already available.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important;

import android.content.Context;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportantFeaturesViewModel_Factory implements Factory<ImportantFeaturesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public ImportantFeaturesViewModel_Factory(Provider<Context> contextProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ImportantFeaturesViewModel get() {
    // Context is taken before PrefsProvider to follow the constructor's parameter order, and a new
    // view model is built on every call.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static ImportantFeaturesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new ImportantFeaturesViewModel_Factory(contextProvider, prefsProvider);
  }

  public static ImportantFeaturesViewModel newInstance(Context context, PrefsProvider prefsProvider) {
    return new ImportantFeaturesViewModel(context, prefsProvider);
  }
}

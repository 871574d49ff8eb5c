/*
 * Creates SmsFeaturesViewModel instances for Dagger from a Context and a PrefsProvider. get pulls
 * fresh values from both stored providers on each call and passes them to newInstance, which calls
 * the constructor. create wraps those two providers in a new factory.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.sms;

import android.content.Context;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsFeaturesViewModel_Factory implements Factory<SmsFeaturesViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public SmsFeaturesViewModel_Factory(Provider<Context> contextProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SmsFeaturesViewModel get() {
    // The Context is fetched before the PrefsProvider, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), prefsProvider.get());
  }

  public static SmsFeaturesViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new SmsFeaturesViewModel_Factory(contextProvider, prefsProvider);
  }

  public static SmsFeaturesViewModel newInstance(Context context, PrefsProvider prefsProvider) {
    return new SmsFeaturesViewModel(context, prefsProvider);
  }
}

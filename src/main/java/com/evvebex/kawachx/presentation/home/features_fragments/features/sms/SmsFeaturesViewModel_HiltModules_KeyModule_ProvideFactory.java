/*
 * Presents the name string from KeyModule as a Dagger Factory. get and provide both return
 * KeyModule.provide, checked non-null by Preconditions. create returns one shared instance, which
 * a holder class creates on first use.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.sms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmsFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmsFeaturesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmsFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

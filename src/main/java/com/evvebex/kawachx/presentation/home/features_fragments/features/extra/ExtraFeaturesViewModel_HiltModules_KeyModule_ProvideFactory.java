/*
 * Supplies the ExtraFeaturesViewModel key string as a Factory. get() and the static provide() both
 * return KeyModule.provide() after a non-null check, and create() hands out one shared instance.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.extra;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtraFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExtraFeaturesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first loaded, which happens on the first call to
     * create().
     */
    private static final ExtraFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtraFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

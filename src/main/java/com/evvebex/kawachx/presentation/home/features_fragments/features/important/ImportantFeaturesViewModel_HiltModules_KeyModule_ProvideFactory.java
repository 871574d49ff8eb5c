/*
 * Offers the ImportantFeaturesViewModel key string as a Factory. get() calls the static provide(),
 * which wraps KeyModule.provide() in a non-null check, and create() returns the same shared
 * instance on every call.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportantFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportantFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImportantFeaturesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on the first access to InstanceHolder through create().
     */
    private static final ImportantFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportantFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

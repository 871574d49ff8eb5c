/*
 * Declares the one entry point that a component uses to inject an ExtraFeaturesFragment.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.extra;

public interface ExtraFeaturesFragment_GeneratedInjector {
  void injectExtraFeaturesFragment(ExtraFeaturesFragment extraFeaturesFragment);
}

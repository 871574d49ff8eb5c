/*
 * Declares the one method a component calls to inject a HardwareFeaturesFragment.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.hardware;

public interface HardwareFeaturesFragment_GeneratedInjector {
  void injectHardwareFeaturesFragment(HardwareFeaturesFragment hardwareFeaturesFragment);
}

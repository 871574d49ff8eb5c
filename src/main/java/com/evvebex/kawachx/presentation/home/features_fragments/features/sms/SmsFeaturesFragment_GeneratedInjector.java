/*
 * Declares one method through which the component receives a SmsFeaturesFragment to inject.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.sms;

public interface SmsFeaturesFragment_GeneratedInjector {
  void injectSmsFeaturesFragment(SmsFeaturesFragment smsFeaturesFragment);
}

/*
 * Declares the one method a component calls to inject an ImportantFeaturesFragment.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important;

public interface ImportantFeaturesFragment_GeneratedInjector {
  void injectImportantFeaturesFragment(ImportantFeaturesFragment importantFeaturesFragment);
}

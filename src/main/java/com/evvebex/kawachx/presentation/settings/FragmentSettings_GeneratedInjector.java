/*
 * Declares the one method through which a FragmentSettings instance receives its injected
 * dependencies.
 */
package com.evvebex.kawachx.presentation.settings;

public interface FragmentSettings_GeneratedInjector {
  void injectFragmentSettings(FragmentSettings fragmentSettings);
}

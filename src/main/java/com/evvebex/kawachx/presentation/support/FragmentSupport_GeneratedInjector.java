/*
 * Declares the one method through which a FragmentSupport instance receives its injected
 * dependencies.
 */
package com.evvebex.kawachx.presentation.support;

public interface FragmentSupport_GeneratedInjector {
  void injectFragmentSupport(FragmentSupport fragmentSupport);
}

/*
 * Declares the one method through which a FragmentSecurityCheckNew instance receives its injected
 * dependencies.
 */
package com.evvebex.kawachx.presentation.securitycheck;

public interface FragmentSecurityCheckNew_GeneratedInjector {
  void injectFragmentSecurityCheckNew(FragmentSecurityCheckNew fragmentSecurityCheckNew);
}

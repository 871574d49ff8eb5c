/*
 * Declares the single hook through which a FragmentLogin's injected members are filled.
 */
package com.evvebex.kawachx.presentation.login;

public interface FragmentLogin_GeneratedInjector {
  void injectFragmentLogin(FragmentLogin fragmentLogin);
}

/*
 * Declares the single method through which a FragmentProfile receives its injected members.
 */
package com.evvebex.kawachx.presentation.profilenew;

public interface FragmentProfile_GeneratedInjector {
  void injectFragmentProfile(FragmentProfile fragmentProfile);
}

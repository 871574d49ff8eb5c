/*
 * Declares the single method that injects a FragmentAppLock's dependencies into an existing
 * instance.
 */
package com.evvebex.kawachx.presentation.applock;

public interface FragmentAppLock_GeneratedInjector {
  void injectFragmentAppLock(FragmentAppLock fragmentAppLock);
}

/*
 * Declares the single method through which a MainActivity receives its injected members.
 */
package com.evvebex.kawachx.presentation.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

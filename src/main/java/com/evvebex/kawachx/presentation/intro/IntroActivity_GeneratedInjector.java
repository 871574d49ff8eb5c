/*
 * Declares the single hook through which an IntroActivity's injected members are filled.
 */
package com.evvebex.kawachx.presentation.intro;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}

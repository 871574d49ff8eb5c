/*
 * Declares the one method through which a SplashActivity instance receives its injected
 * dependencies.
 */
package com.evvebex.kawachx.presentation.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

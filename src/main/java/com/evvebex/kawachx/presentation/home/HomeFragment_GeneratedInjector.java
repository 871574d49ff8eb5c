/*
 * Declares the method through which an existing HomeFragment has its dependencies injected.
 */
package com.evvebex.kawachx.presentation.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

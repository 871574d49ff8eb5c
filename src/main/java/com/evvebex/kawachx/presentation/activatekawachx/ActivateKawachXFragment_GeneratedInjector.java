/*
 * Declares the method that fills an existing ActivateKawachXFragment's injected fields.
 */
package com.evvebex.kawachx.presentation.activatekawachx;

public interface ActivateKawachXFragment_GeneratedInjector {
  void injectActivateKawachXFragment(ActivateKawachXFragment activateKawachXFragment);
}

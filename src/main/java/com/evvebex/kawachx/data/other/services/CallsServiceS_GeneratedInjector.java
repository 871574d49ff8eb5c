package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a CallsServiceS.
 */
public interface CallsServiceS_GeneratedInjector {
  void injectCallsServiceS(CallsServiceS callsServiceS);
}

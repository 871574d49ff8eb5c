package com.evvebex.kawachx.data.other.broadcast_receivers;

/**
 * Fills the injected members of a CallsReceiver.
 */
public interface CallsReceiver_GeneratedInjector {
  void injectCallsReceiver(CallsReceiver callsReceiver);
}

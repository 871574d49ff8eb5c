package com.evvebex.kawachx.data.other.broadcast_receivers;

/**
 * Fills the injected members of a PowerButtonReceiver.
 */
public interface PowerButtonReceiver_GeneratedInjector {
  void injectPowerButtonReceiver(PowerButtonReceiver powerButtonReceiver);
}

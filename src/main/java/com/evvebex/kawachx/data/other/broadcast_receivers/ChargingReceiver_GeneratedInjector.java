package com.evvebex.kawachx.data.other.broadcast_receivers;

/**
 * Fills the injected members of a ChargingReceiver.
 */
public interface ChargingReceiver_GeneratedInjector {
  void injectChargingReceiver(ChargingReceiver chargingReceiver);
}

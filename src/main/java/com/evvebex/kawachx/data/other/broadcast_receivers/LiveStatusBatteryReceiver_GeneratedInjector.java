package com.evvebex.kawachx.data.other.broadcast_receivers;

/**
 * Fills the injected members of a LiveStatusBatteryReceiver.
 */
public interface LiveStatusBatteryReceiver_GeneratedInjector {
  void injectLiveStatusBatteryReceiver(LiveStatusBatteryReceiver liveStatusBatteryReceiver);
}

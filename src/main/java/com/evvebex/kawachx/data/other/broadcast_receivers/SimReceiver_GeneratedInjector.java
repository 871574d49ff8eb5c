package com.evvebex.kawachx.data.other.broadcast_receivers;

/**
 * Fills the injected members of a SimReceiver.
 */
public interface SimReceiver_GeneratedInjector {
  void injectSimReceiver(SimReceiver simReceiver);
}

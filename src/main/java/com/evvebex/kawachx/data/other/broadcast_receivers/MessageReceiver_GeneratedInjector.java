package com.evvebex.kawachx.data.other.broadcast_receivers;

/**
 * Fills the injected members of a MessageReceiver.
 */
public interface MessageReceiver_GeneratedInjector {
  void injectMessageReceiver(MessageReceiver messageReceiver);
}

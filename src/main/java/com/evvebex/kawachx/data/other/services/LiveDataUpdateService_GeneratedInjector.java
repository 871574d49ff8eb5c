package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a LiveDataUpdateService.
 */
public interface LiveDataUpdateService_GeneratedInjector {
  void injectLiveDataUpdateService(LiveDataUpdateService liveDataUpdateService);
}

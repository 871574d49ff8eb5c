package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a RingModeService.
 */
public interface RingModeService_GeneratedInjector {
  void injectRingModeService(RingModeService ringModeService);
}

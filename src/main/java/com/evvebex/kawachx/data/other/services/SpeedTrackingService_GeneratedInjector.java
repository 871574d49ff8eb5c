package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a SpeedTrackingService.
 */
public interface SpeedTrackingService_GeneratedInjector {
  void injectSpeedTrackingService(SpeedTrackingService speedTrackingService);
}

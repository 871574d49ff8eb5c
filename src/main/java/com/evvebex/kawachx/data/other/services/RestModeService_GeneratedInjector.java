package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a RestModeService.
 */
public interface RestModeService_GeneratedInjector {
  void injectRestModeService(RestModeService restModeService);
}

package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a AppLocationService.
 */
public interface AppLocationService_GeneratedInjector {
  void injectAppLocationService(AppLocationService appLocationService);
}

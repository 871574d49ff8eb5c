package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a AppDataUpdateService.
 */
public interface AppDataUpdateService_GeneratedInjector {
  void injectAppDataUpdateService(AppDataUpdateService appDataUpdateService);
}

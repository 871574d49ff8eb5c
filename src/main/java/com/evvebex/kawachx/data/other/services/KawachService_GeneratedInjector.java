package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a KawachService.
 */
public interface KawachService_GeneratedInjector {
  void injectKawachService(KawachService kawachService);
}

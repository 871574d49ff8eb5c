package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a Camera2Service.
 */
public interface Camera2Service_GeneratedInjector {
  void injectCamera2Service(Camera2Service camera2Service);
}

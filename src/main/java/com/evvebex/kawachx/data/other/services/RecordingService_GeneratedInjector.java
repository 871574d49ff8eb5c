package com.evvebex.kawachx.data.other.services;

/**
 * Fills the injected members of a RecordingService.
 */
public interface RecordingService_GeneratedInjector {
  void injectRecordingService(RecordingService recordingService);
}

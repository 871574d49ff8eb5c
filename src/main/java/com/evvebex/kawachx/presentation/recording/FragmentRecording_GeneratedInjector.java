/*
 * Declares the single method through which a FragmentRecording receives its injected members.
 */
package com.evvebex.kawachx.presentation.recording;

public interface FragmentRecording_GeneratedInjector {
  void injectFragmentRecording(FragmentRecording fragmentRecording);
}

package com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs;

/**
 * Lets the component inject the fields of a ResetModeDialog instance.
 */
public interface ResetModeDialog_GeneratedInjector {
  void injectResetModeDialog(ResetModeDialog resetModeDialog);
}

package com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs;

/**
 * Lets the component inject the fields of a RestModeDialog instance.
 */
public interface RestModeDialog_GeneratedInjector {
  void injectRestModeDialog(RestModeDialog restModeDialog);
}

/*
 * Declares one method through which the component receives an EmergencyModeMethodDialog to inject.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs;

public interface EmergencyModeMethodDialog_GeneratedInjector {
  void injectEmergencyModeMethodDialog(EmergencyModeMethodDialog emergencyModeMethodDialog);
}

/*
 * Declares the single method through which a component injects a DialogUpdateApp.
 */
package com.evvebex.kawachx.presentation.home.dialogs;

public interface DialogUpdateApp_GeneratedInjector {
  void injectDialogUpdateApp(DialogUpdateApp dialogUpdateApp);
}

/*
 * Declares the single hook through which a DialogAntiPocket's injected members are filled.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs;

public interface DialogAntiPocket_GeneratedInjector {
  void injectDialogAntiPocket(DialogAntiPocket dialogAntiPocket);
}

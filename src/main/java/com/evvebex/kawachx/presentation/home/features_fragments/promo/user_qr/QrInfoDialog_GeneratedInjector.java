/*
 * Declares the single hook through which a QrInfoDialog's injected members are filled.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr;

public interface QrInfoDialog_GeneratedInjector {
  void injectQrInfoDialog(QrInfoDialog qrInfoDialog);
}

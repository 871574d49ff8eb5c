/*
 * Declares the single method through which a FragmentQrCode receives its injected members.
 */
package com.evvebex.kawachx.presentation.qrcode;

public interface FragmentQrCode_GeneratedInjector {
  void injectFragmentQrCode(FragmentQrCode fragmentQrCode);
}

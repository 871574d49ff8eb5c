/*
 * Declares the one method that injects dependencies into a FragmentWebPayment.
 */
package com.evvebex.kawachx.presentation.webpayment;

public interface FragmentWebPayment_GeneratedInjector {

  void injectFragmentWebPayment(FragmentWebPayment fragmentWebPayment);
}

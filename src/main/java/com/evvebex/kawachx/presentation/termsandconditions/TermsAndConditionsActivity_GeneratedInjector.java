/*
 * Declares the one method through which a TermsAndConditionsActivity instance receives its
 * injected dependencies.
 */
package com.evvebex.kawachx.presentation.termsandconditions;

public interface TermsAndConditionsActivity_GeneratedInjector {
  void injectTermsAndConditionsActivity(TermsAndConditionsActivity termsAndConditionsActivity);
}

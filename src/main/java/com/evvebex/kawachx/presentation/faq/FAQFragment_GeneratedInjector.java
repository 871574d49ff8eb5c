/*
 * Declares the method used to inject dependencies into an existing FAQFragment instance.
 */
package com.evvebex.kawachx.presentation.faq;

public interface FAQFragment_GeneratedInjector {
  void injectFAQFragment(FAQFragment fAQFragment);
}

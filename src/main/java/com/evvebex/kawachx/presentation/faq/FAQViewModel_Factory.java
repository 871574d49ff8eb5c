/*
 * Creates FAQViewModel instances from an injected FAQRepository provider; get() resolves the
 * repository and delegates to newInstance, which calls the one-argument constructor.
 */
package com.evvebex.kawachx.presentation.faq;

import com.evvebex.kawachx.domain.repository.FAQRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FAQViewModel_Factory implements Factory<FAQViewModel> {
  private final Provider<FAQRepository> faqRepositoryProvider;

  public FAQViewModel_Factory(Provider<FAQRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FAQViewModel get() {
    // A new view model is built on every call; this factory keeps no instance of its own.
    return newInstance(faqRepositoryProvider.get());
  }

  public static FAQViewModel_Factory create(Provider<FAQRepository> faqRepositoryProvider) {
    return new FAQViewModel_Factory(faqRepositoryProvider);
  }

  public static FAQViewModel newInstance(FAQRepository faqRepository) {
    return new FAQViewModel(faqRepository);
  }
}

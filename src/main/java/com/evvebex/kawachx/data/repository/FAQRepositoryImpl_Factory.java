/*
 * Creates FAQRepositoryImpl from one FAQClient Provider. get() resolves that Provider and forwards
 * the client to newInstance, which calls the constructor, while create only wraps the constructor.
 */
package com.evvebex.kawachx.data.repository;

import com.evvebex.kawachx.data.network.FAQClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FAQRepositoryImpl_Factory implements Factory<FAQRepositoryImpl> {
  private final Provider<FAQClient> faqClientProvider;

  public FAQRepositoryImpl_Factory(Provider<FAQClient> faqClientProvider) {
    this.faqClientProvider = faqClientProvider;
  }

  @Override
  public FAQRepositoryImpl get() {
    // A new repository object comes back on every call, even when the Provider returns the same
    // client.
    return newInstance(faqClientProvider.get());
  }

  public static FAQRepositoryImpl_Factory create(Provider<FAQClient> faqClientProvider) {
    return new FAQRepositoryImpl_Factory(faqClientProvider);
  }

  public static FAQRepositoryImpl newInstance(FAQClient faqClient) {
    return new FAQRepositoryImpl(faqClient);
  }
}

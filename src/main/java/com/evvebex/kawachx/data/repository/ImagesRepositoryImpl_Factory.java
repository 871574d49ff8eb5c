/*
 * Builds ImagesRepositoryImpl objects from an ImagesClient Provider and a PrefsProvider Provider.
 * get() resolves both and hands them to newInstance, which calls the constructor, and create is
 * shorthand for the constructor.
 */
package com.evvebex.kawachx.data.repository;

import com.evvebex.kawachx.data.network.ImagesClient;
import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImagesRepositoryImpl_Factory implements Factory<ImagesRepositoryImpl> {
  private final Provider<ImagesClient> imagesClientProvider;

  private final Provider<PrefsProvider> prefsProvider;

  public ImagesRepositoryImpl_Factory(Provider<ImagesClient> imagesClientProvider,
      Provider<PrefsProvider> prefsProvider) {
    this.imagesClientProvider = imagesClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ImagesRepositoryImpl get() {
    return newInstance(imagesClientProvider.get(), prefsProvider.get());
  }

  public static ImagesRepositoryImpl_Factory create(Provider<ImagesClient> imagesClientProvider,
      Provider<PrefsProvider> prefsProvider) {
    return new ImagesRepositoryImpl_Factory(imagesClientProvider, prefsProvider);
  }

  // Can be used without the factory when both dependencies already exist. It only calls the
  // constructor, so any argument, including null, reaches the constructor unchanged.
  public static ImagesRepositoryImpl newInstance(ImagesClient imagesClient,
      PrefsProvider prefsProvider) {
    return new ImagesRepositoryImpl(imagesClient, prefsProvider);
  }
}

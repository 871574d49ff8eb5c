/*
 * Fills the prefsProvider field of an already created SpeedTrackingService. injectMembers takes
 * one PrefsProvider from the stored Provider and passes it to the static injectPrefsProvider,
 * which writes the field directly. The constructor and create only store that Provider.
 */
package com.evvebex.kawachx.data.other.services;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpeedTrackingService_MembersInjector implements MembersInjector<SpeedTrackingService> {
  private final Provider<PrefsProvider> prefsProviderProvider;

  public SpeedTrackingService_MembersInjector(
      Provider<PrefsProvider> prefsProviderProvider) {
    this.prefsProviderProvider = prefsProviderProvider;
  }

  public static MembersInjector<SpeedTrackingService> create(
      Provider<PrefsProvider> prefsProviderProvider) {
    return new SpeedTrackingService_MembersInjector(prefsProviderProvider);
  }

  @Override
  public void injectMembers(SpeedTrackingService instance) {
    // Each injection calls get() again, so whether repeated injections share one PrefsProvider
    // depends on the binding behind the Provider.
    injectPrefsProvider(instance, prefsProviderProvider.get());
  }

  public static void injectPrefsProvider(SpeedTrackingService instance,
      PrefsProvider prefsProvider) {
    // This assignment needs prefsProvider to stay non-private in SpeedTrackingService.
    instance.prefsProvider = prefsProvider;
  }
}

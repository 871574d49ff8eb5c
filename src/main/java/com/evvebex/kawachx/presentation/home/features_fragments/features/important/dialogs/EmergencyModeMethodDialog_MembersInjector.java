/*
 * Fills the prefsProvider field of an EmergencyModeMethodDialog from a stored Provider, which is
 * resolved once for each injectMembers call.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.important.dialogs;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyModeMethodDialog_MembersInjector implements MembersInjector<EmergencyModeMethodDialog> {
  private final Provider<PrefsProvider> prefsProvider;

  public EmergencyModeMethodDialog_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<EmergencyModeMethodDialog> create(
      Provider<PrefsProvider> prefsProvider) {
    return new EmergencyModeMethodDialog_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(EmergencyModeMethodDialog instance) {
    // The provider is queried again on each call, so each dialog instance gets whatever
    // PrefsProvider it yields at that time.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  /**
   * The static form lets the component assign a PrefsProvider it has already resolved, without an
   * injector instance. The field must stay non-private and visible to this package.
   */
  public static void injectPrefsProvider(EmergencyModeMethodDialog instance,
      PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

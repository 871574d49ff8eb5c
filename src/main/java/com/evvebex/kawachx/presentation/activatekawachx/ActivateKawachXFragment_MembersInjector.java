/*
 * Fills the prefsProvider field of an ActivateKawachXFragment: injectMembers fetches a
 * PrefsProvider from the held provider and passes it to the static injectPrefsProvider, which
 * assigns the field.
 */
package com.evvebex.kawachx.presentation.activatekawachx;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivateKawachXFragment_MembersInjector implements MembersInjector<ActivateKawachXFragment> {
  private final Provider<PrefsProvider> prefsProvider;

  public ActivateKawachXFragment_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ActivateKawachXFragment> create(
      Provider<PrefsProvider> prefsProvider) {
    return new ActivateKawachXFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ActivateKawachXFragment instance) {
    injectPrefsProvider(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's prefsProvider cannot be private; until this runs,
   * the field keeps whatever it was initialised to.
   */
  public static void injectPrefsProvider(ActivateKawachXFragment instance,
      PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

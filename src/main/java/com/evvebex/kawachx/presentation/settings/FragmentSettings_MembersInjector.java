/*
 * Sets the prefsProvider field of a FragmentSettings. injectMembers takes a PrefsProvider from the
 * stored Provider and hands it to the static injectPrefsProvider, which does the assignment.
 */
package com.evvebex.kawachx.presentation.settings;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSettings_MembersInjector implements MembersInjector<FragmentSettings> {
  private final Provider<PrefsProvider> prefsProvider;

  public FragmentSettings_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentSettings> create(Provider<PrefsProvider> prefsProvider) {
    return new FragmentSettings_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentSettings instance) {
    injectPrefsProvider(instance, prefsProvider.get());
  }

  /**
   * Callers that already hold a PrefsProvider can use this directly. It does no null check and
   * overwrites any value already in the field.
   */
  public static void injectPrefsProvider(FragmentSettings instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

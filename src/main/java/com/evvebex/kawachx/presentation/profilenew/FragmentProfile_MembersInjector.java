/*
 * Fills the prefsProvider field of a FragmentProfile. injectMembers takes a PrefsProvider from the
 * stored Provider and passes it to the static injectPrefsProvider, which assigns the field
 * directly.
 */
package com.evvebex.kawachx.presentation.profilenew;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentProfile_MembersInjector implements MembersInjector<FragmentProfile> {
  private final Provider<PrefsProvider> prefsProvider;

  public FragmentProfile_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentProfile> create(Provider<PrefsProvider> prefsProvider) {
    return new FragmentProfile_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentProfile instance) {
    // The provider is asked again on each injection, so a recreated fragment gets a value fetched
    // at that time.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(FragmentProfile instance, PrefsProvider prefsProvider) {
    // The assignment requires FragmentProfile.prefsProvider to be visible from this package.
    instance.prefsProvider = prefsProvider;
  }
}

/*
 * Assigns FragmentLogin.prefsProvider once the fragment exists. Each injectMembers call draws a
 * value from the Provider kept since construction and passes it to injectPrefsProvider, which sets
 * the package-visible field directly.
 */
package com.evvebex.kawachx.presentation.login;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentLogin_MembersInjector implements MembersInjector<FragmentLogin> {
  private final Provider<PrefsProvider> prefsProvider;

  public FragmentLogin_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentLogin> create(Provider<PrefsProvider> prefsProvider) {
    return new FragmentLogin_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentLogin instance) {
    // Called per injection, so a re-injected fragment receives whatever the provider returns at
    // that moment.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(FragmentLogin instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

/*
 * Injects a PrefsProvider into an existing FragmentAppLock: create wraps a provider, injectMembers
 * takes one value from it per call and delegates to injectPrefsProvider, which sets the fragment's
 * field.
 */
package com.evvebex.kawachx.presentation.applock;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentAppLock_MembersInjector implements MembersInjector<FragmentAppLock> {
  private final Provider<PrefsProvider> prefsProvider;

  public FragmentAppLock_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentAppLock> create(Provider<PrefsProvider> prefsProvider) {
    return new FragmentAppLock_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentAppLock instance) {
    // The provider is read at injection time, so each fragment receives whatever the provider
    // returns at that moment.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(FragmentAppLock instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

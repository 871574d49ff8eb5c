/*
 * Sets the prefsProvider field of a HomeFragment: injectMembers draws a PrefsProvider from the
 * stored provider and passes it to injectPrefsProvider, which assigns it.
 */
package com.evvebex.kawachx.presentation.home;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PrefsProvider> prefsProvider;

  public HomeFragment_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<PrefsProvider> prefsProvider) {
    return new HomeFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPrefsProvider(instance, prefsProvider.get());
  }

  /**
   * Static so the field can also be set from a ready PrefsProvider without a provider; it
   * overwrites any earlier value.
   */
  public static void injectPrefsProvider(HomeFragment instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

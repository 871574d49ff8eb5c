/*
 * Fills the prefsProvider field of a MainActivity. injectMembers takes a PrefsProvider from the
 * stored Provider and passes it to the static injectPrefsProvider, which writes the field
 * directly.
 */
package com.evvebex.kawachx.presentation.main;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PrefsProvider> prefsProvider;

  public MainActivity_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<PrefsProvider> prefsProvider) {
    return new MainActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A value is requested from the provider on every injection call, not once when the injector
    // is built.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(MainActivity instance, PrefsProvider prefsProvider) {
    // The assignment compiles only while MainActivity.prefsProvider is not private.
    instance.prefsProvider = prefsProvider;
  }
}

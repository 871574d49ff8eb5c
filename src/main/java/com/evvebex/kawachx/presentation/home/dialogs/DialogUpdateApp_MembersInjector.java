/*
 * Assigns a PrefsProvider to the prefsProvider field of a DialogUpdateApp. The instance method
 * injectMembers reads a value from the Provider given at construction, while the static
 * injectPrefsProvider takes a value the caller already has.
 */
package com.evvebex.kawachx.presentation.home.dialogs;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogUpdateApp_MembersInjector implements MembersInjector<DialogUpdateApp> {
  private final Provider<PrefsProvider> prefsProvider;

  public DialogUpdateApp_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DialogUpdateApp> create(
      Provider<PrefsProvider> prefsProvider) {
    return new DialogUpdateApp_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(DialogUpdateApp instance) {
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(DialogUpdateApp instance, PrefsProvider prefsProvider) {
    // Writes the field directly, so the field must be visible from this package; a null argument
    // is stored unchanged.
    instance.prefsProvider = prefsProvider;
  }
}

/*
 * Fills the prefsProvider field of a DialogShareApp. injectMembers takes one PrefsProvider from
 * the stored Provider and passes it to the static injectPrefsProvider, which does the assignment.
 */
package com.evvebex.kawachx.presentation.home.dialogs;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogShareApp_MembersInjector implements MembersInjector<DialogShareApp> {
  private final Provider<PrefsProvider> prefsProvider;

  public DialogShareApp_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DialogShareApp> create(
      Provider<PrefsProvider> prefsProvider) {
    return new DialogShareApp_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(DialogShareApp instance) {
    // Calls get() again for every injection, so whether instances are shared depends on how the
    // Provider is bound.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(DialogShareApp instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

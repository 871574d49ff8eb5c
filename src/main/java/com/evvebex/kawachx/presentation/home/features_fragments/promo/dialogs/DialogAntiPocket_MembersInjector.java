/*
 * Fills the prefsProvider field of an existing DialogAntiPocket from a Provider held since
 * construction. injectMembers asks that provider for a value and hands it to the static
 * injectPrefsProvider, which assigns the field directly, so the field must be visible within this
 * package.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogAntiPocket_MembersInjector implements MembersInjector<DialogAntiPocket> {
  private final Provider<PrefsProvider> prefsProvider;

  public DialogAntiPocket_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<DialogAntiPocket> create(
      Provider<PrefsProvider> prefsProvider) {
    return new DialogAntiPocket_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(DialogAntiPocket instance) {
    // get() runs on every injection, so dialogs share one PrefsProvider only if the provider
    // itself returns a shared instance.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  // Can be called on its own with a ready PrefsProvider; it does no null check and simply
  // overwrites any earlier value.
  public static void injectPrefsProvider(DialogAntiPocket instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

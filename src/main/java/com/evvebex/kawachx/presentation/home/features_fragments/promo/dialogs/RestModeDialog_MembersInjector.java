/*
 * Gives a RestModeDialog its PrefsProvider by asking a stored Provider for one each time
 * injectMembers runs. The static create method and the public constructor build the same injector.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.dialogs;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RestModeDialog.prefsProvider after construction. The field must stay visible to this
 * package because it is assigned directly.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModeDialog_MembersInjector implements MembersInjector<RestModeDialog> {
  private final Provider<PrefsProvider> prefsProvider;

  public RestModeDialog_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<RestModeDialog> create(
      Provider<PrefsProvider> prefsProvider) {
    return new RestModeDialog_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(RestModeDialog instance) {
    // A new get() on every call means two dialogs end up with the same PrefsProvider only when the
    // provider hands back a shared object.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  // Static so code that already holds a PrefsProvider can set the field without building an
  // injector; null is assigned as given and a previous value is replaced.
  public static void injectPrefsProvider(RestModeDialog instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

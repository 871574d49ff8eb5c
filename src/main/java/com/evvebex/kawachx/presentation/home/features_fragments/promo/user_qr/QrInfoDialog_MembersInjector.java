/*
 * Sets QrInfoDialog.prefsProvider after the dialog exists. The Provider given to the constructor
 * or to create is kept, and each injectMembers call takes one value from it and passes it to
 * injectPrefsProvider, which writes the package-visible field.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo.user_qr;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrInfoDialog_MembersInjector implements MembersInjector<QrInfoDialog> {
  private final Provider<PrefsProvider> prefsProvider;

  public QrInfoDialog_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<QrInfoDialog> create(
      Provider<PrefsProvider> prefsProvider) {
    return new QrInfoDialog_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(QrInfoDialog instance) {
    // The value is fetched at injection time, not when the injector is built, so the provider's
    // scope decides sharing.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(QrInfoDialog instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

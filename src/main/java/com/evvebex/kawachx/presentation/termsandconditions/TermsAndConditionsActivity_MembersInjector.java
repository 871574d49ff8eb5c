/*
 * Sets the prefsProvider field of a TermsAndConditionsActivity. The Provider given at construction
 * is stored, and each injectMembers call takes a PrefsProvider from it and assigns it to the
 * activity through the static injectPrefsProvider.
 */
package com.evvebex.kawachx.presentation.termsandconditions;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<PrefsProvider> prefsProvider;

  public TermsAndConditionsActivity_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<PrefsProvider> prefsProvider) {
    return new TermsAndConditionsActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // A fresh provider lookup happens for every activity that is injected, rather than once when
    // the injector is built.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(TermsAndConditionsActivity instance,
      PrefsProvider prefsProvider) {
    // This writes the field directly, so it must remain visible within the package; any prior
    // value is replaced.
    instance.prefsProvider = prefsProvider;
  }
}

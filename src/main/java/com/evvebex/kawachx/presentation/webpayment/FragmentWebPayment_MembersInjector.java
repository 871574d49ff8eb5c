/*
 * Fills a FragmentWebPayment's prefsProvider field through Dagger's MembersInjector. injectMembers
 * asks the held Provider for a value and passes it to the static helper, which does the
 * assignment.
 */
package com.evvebex.kawachx.presentation.webpayment;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentWebPayment_MembersInjector implements MembersInjector<FragmentWebPayment> {
  private final Provider<PrefsProvider> prefsProvider;

  public FragmentWebPayment_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentWebPayment> create(
      Provider<PrefsProvider> prefsProvider) {
    return new FragmentWebPayment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentWebPayment instance) {
    // get() runs on every injection, so whether fragments share one PrefsProvider depends on the
    // Provider's scope.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(FragmentWebPayment instance, PrefsProvider prefsProvider) {
    // Writing the field from another class requires it to be non-private.
    instance.prefsProvider = prefsProvider;
  }
}

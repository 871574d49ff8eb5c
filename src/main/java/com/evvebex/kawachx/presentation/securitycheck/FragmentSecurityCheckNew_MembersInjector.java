/*
 * Fills the prefsProvider field of a FragmentSecurityCheckNew. The injector keeps a Provider and,
 * on each injectMembers call, asks it for a PrefsProvider and assigns the result directly to the
 * fragment.
 */
package com.evvebex.kawachx.presentation.securitycheck;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSecurityCheckNew_MembersInjector implements MembersInjector<FragmentSecurityCheckNew> {
  private final Provider<PrefsProvider> prefsProvider;

  public FragmentSecurityCheckNew_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentSecurityCheckNew> create(
      Provider<PrefsProvider> prefsProvider) {
    return new FragmentSecurityCheckNew_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentSecurityCheckNew instance) {
    // The provider is queried again on every call, so the fragment gets whatever instance the
    // provider supplies at that moment.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(FragmentSecurityCheckNew instance,
      PrefsProvider prefsProvider) {
    // The field is written from another class in the same package, so it cannot be private; any
    // earlier value is overwritten.
    instance.prefsProvider = prefsProvider;
  }
}

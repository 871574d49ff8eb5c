/*
 * Assigns a PrefsProvider, taken from a stored Provider, to the prefsProvider field of a
 * PromoFragment each time injectMembers runs.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.promo;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  private final Provider<PrefsProvider> prefsProvider;

  public PromoFragment_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<PromoFragment> create(Provider<PrefsProvider> prefsProvider) {
    return new PromoFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(PromoFragment instance) {
    injectPrefsProvider(instance, prefsProvider.get());
  }

  /**
   * The static form lets the component pass an already resolved PrefsProvider. The fragment's
   * field must stay non-private and visible to this package.
   */
  public static void injectPrefsProvider(PromoFragment instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

/*
 * Fills KawachXApp's prefsProvider field, calling the Provider's get once for each injectMembers
 * call.
 */
package com.evvebex.kawachx;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KawachXApp_MembersInjector implements MembersInjector<KawachXApp> {
  private final Provider<PrefsProvider> prefsProvider;

  public KawachXApp_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<KawachXApp> create(Provider<PrefsProvider> prefsProvider) {
    return new KawachXApp_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(KawachXApp instance) {
    injectPrefsProvider(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private for this package to reach it; the
   * value, null included, is stored as given.
   */
  public static void injectPrefsProvider(KawachXApp instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

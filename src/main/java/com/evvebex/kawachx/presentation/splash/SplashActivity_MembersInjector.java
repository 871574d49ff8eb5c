/*
 * Sets the prefsProvider field of a SplashActivity. The Provider passed to the constructor is
 * kept, and each injectMembers call takes a fresh value from it and assigns it to the activity.
 */
package com.evvebex.kawachx.presentation.splash;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PrefsProvider> prefsProvider;

  public SplashActivity_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<PrefsProvider> prefsProvider) {
    return new SplashActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The lookup happens at injection time, not at construction, so the provider is only consulted
    // when an activity is actually injected.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  /**
   * This is a direct package-level field write, so the field must stay non-private.
   */
  public static void injectPrefsProvider(SplashActivity instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

/*
 * Fills IntroActivity.prefsProvider after the activity exists. The stored Provider is asked for a
 * value on each injectMembers call, and the static injectPrefsProvider writes it straight into the
 * package-visible field.
 */
package com.evvebex.kawachx.presentation.intro;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<PrefsProvider> prefsProvider;

  public IntroActivity_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<IntroActivity> create(Provider<PrefsProvider> prefsProvider) {
    return new IntroActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Fetching here rather than in the constructor means the PrefsProvider is resolved at
    // injection time.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(IntroActivity instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

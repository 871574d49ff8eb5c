/*
 * Sets the prefsProvider field of a FragmentSupport. injectMembers resolves a PrefsProvider from
 * the stored Provider and passes it to the static injectPrefsProvider, which writes the field.
 */
package com.evvebex.kawachx.presentation.support;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentSupport_MembersInjector implements MembersInjector<FragmentSupport> {
  private final Provider<PrefsProvider> prefsProvider;

  public FragmentSupport_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FragmentSupport> create(Provider<PrefsProvider> prefsProvider) {
    return new FragmentSupport_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(FragmentSupport instance) {
    // The provider is called once per injection, and its result is not cached here.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  /**
   * This needs package access to the fragment's field and replaces whatever value the field held
   * before.
   */
  public static void injectPrefsProvider(FragmentSupport instance, PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

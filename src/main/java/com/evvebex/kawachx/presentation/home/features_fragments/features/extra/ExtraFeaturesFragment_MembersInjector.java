/*
 * Sets the prefsProvider field of an ExtraFeaturesFragment. create() or the constructor keeps a
 * Provider, injectMembers asks it for one PrefsProvider, and the static injectPrefsProvider stores
 * that value on the fragment.
 */
package com.evvebex.kawachx.presentation.home.features_fragments.features.extra;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraFeaturesFragment_MembersInjector implements MembersInjector<ExtraFeaturesFragment> {
  private final Provider<PrefsProvider> prefsProvider;

  public ExtraFeaturesFragment_MembersInjector(Provider<PrefsProvider> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ExtraFeaturesFragment> create(
      Provider<PrefsProvider> prefsProvider) {
    return new ExtraFeaturesFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ExtraFeaturesFragment instance) {
    // A new get() is made on each call, so injecting two fragments may or may not hand them the
    // same object, depending on the binding.
    injectPrefsProvider(instance, prefsProvider.get());
  }

  public static void injectPrefsProvider(ExtraFeaturesFragment instance,
      PrefsProvider prefsProvider) {
    instance.prefsProvider = prefsProvider;
  }
}

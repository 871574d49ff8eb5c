package com.evvebex.kawachx.data.other.services;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpeedTrackingService_MembersInjector implements MembersInjector<SpeedTrackingService> {
  private final Provider<PrefsProvider> configFunctionsProvider;

  public SpeedTrackingService_MembersInjector(
      Provider<PrefsProvider> configFunctionsProvider) {
    this.configFunctionsProvider = configFunctionsProvider;
  }

  public static MembersInjector<SpeedTrackingService> create(
      Provider<PrefsProvider> configFunctionsProvider) {
    return new SpeedTrackingService_MembersInjector(configFunctionsProvider);
  }

  @Override
  public void injectMembers(SpeedTrackingService instance) {
    // A fresh value is taken from the provider on every injection, so the scoping of the
    // PrefsProvider binding decides whether services share one instance.
    injectConfigFunctions(instance, configFunctionsProvider.get());
  }

  public static void injectConfigFunctions(SpeedTrackingService instance,
      PrefsProvider configFunctions) {
    // This assignment needs configFunctions to stay non-private in SpeedTrackingService.
    instance.configFunctions = configFunctions;
  }
}

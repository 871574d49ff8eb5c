/*
 * Creates a PrefsProvider for Dagger from a Context: get pulls the Context from the injected
 * provider and hands it to the module's providePrefsProvider, while the static method takes a
 * Context directly.
 */
package com.evvebex.kawachx.di;

import android.content.Context;

import com.evvebex.kawachx.utils.PrefsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePrefsProviderFactory implements Factory<PrefsProvider> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrefsProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsProvider get() {
    // This factory stores nothing, so each get repeats the provider and module calls.
    return providePrefsProvider(contextProvider.get());
  }

  public static AppModule_ProvidePrefsProviderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePrefsProviderFactory(contextProvider);
  }

  public static PrefsProvider providePrefsProvider(Context context) {
    // A null PrefsProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePrefsProvider(context));
  }
}

/*
 * Supplies the KawachDB to Dagger: get obtains a Context from contextProvider and passes it to
 * AppModule.INSTANCE.provideKawachDB, and the static method does so for a Context given directly.
 */
package com.evvebex.kawachx.di;

import android.content.Context;

import com.evvebex.kawachx.data.db.KawachDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideKawachDBFactory implements Factory<KawachDB> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideKawachDBFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KawachDB get() {
    // The factory keeps no database of its own; each get calls the module again.
    return provideKawachDB(contextProvider.get());
  }

  public static AppModule_ProvideKawachDBFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideKawachDBFactory(contextProvider);
  }

  public static KawachDB provideKawachDB(Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKawachDB(context));
  }
}

/*
 * Supplies a RecordingsDao to Dagger by taking a KawachDB from kawachDBProvider and passing it to
 * AppModule.INSTANCE.provideRecordingsDao, so the database is obtained before the DAO; the static
 * method accepts a KawachDB directly.
 */
package com.evvebex.kawachx.di;

import com.evvebex.kawachx.data.db.KawachDB;
import com.evvebex.kawachx.data.db.dao.RecordingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRecordingsDaoFactory implements Factory<RecordingsDao> {
  private final Provider<KawachDB> kawachDBProvider;

  public AppModule_ProvideRecordingsDaoFactory(Provider<KawachDB> kawachDBProvider) {
    this.kawachDBProvider = kawachDBProvider;
  }

  @Override
  public RecordingsDao get() {
    // kawachDBProvider.get runs first, so any failure building the database surfaces here.
    return provideRecordingsDao(kawachDBProvider.get());
  }

  public static AppModule_ProvideRecordingsDaoFactory create(Provider<KawachDB> kawachDBProvider) {
    return new AppModule_ProvideRecordingsDaoFactory(kawachDBProvider);
  }

  public static RecordingsDao provideRecordingsDao(KawachDB kawachDB) {
    // Throws NullPointerException if the module returns no DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRecordingsDao(kawachDB));
  }
}

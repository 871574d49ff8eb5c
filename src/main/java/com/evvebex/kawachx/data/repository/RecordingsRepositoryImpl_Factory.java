/*
 * Creates RecordingsRepositoryImpl from a RecordingsDao Provider. get() resolves the DAO and
 * passes it to newInstance, which calls the constructor, and create wraps the constructor.
 */
package com.evvebex.kawachx.data.repository;

import com.evvebex.kawachx.data.db.dao.RecordingsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingsRepositoryImpl_Factory implements Factory<RecordingsRepositoryImpl> {
  private final Provider<RecordingsDao> recordingsDaoProvider;

  public RecordingsRepositoryImpl_Factory(Provider<RecordingsDao> recordingsDaoProvider) {
    this.recordingsDaoProvider = recordingsDaoProvider;
  }

  @Override
  public RecordingsRepositoryImpl get() {
    // The DAO is fetched from the Provider again on each call, and each call returns a separate
    // repository object.
    return newInstance(recordingsDaoProvider.get());
  }

  public static RecordingsRepositoryImpl_Factory create(
      Provider<RecordingsDao> recordingsDaoProvider) {
    return new RecordingsRepositoryImpl_Factory(recordingsDaoProvider);
  }

  public static RecordingsRepositoryImpl newInstance(RecordingsDao recordingsDao) {
    return new RecordingsRepositoryImpl(recordingsDao);
  }
}

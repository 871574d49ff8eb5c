/*
 * Supplies RecordingsViewModel instances for Dagger. get() takes a RecordingsDao from the stored
 * provider and passes it to newInstance, which calls the constructor. create builds a new factory
 * around a given provider.
 */
package com.evvebex.kawachx.presentation.recording;

import com.evvebex.kawachx.data.db.dao.RecordingsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingsViewModel_Factory implements Factory<RecordingsViewModel> {
  private final Provider<RecordingsDao> recordingsDaoProvider;

  public RecordingsViewModel_Factory(Provider<RecordingsDao> recordingsDaoProvider) {
    this.recordingsDaoProvider = recordingsDaoProvider;
  }

  @Override
  public RecordingsViewModel get() {
    // The DAO is requested on each call, so every view model built here receives whatever the
    // provider returns at that moment.
    return newInstance(recordingsDaoProvider.get());
  }

  public static RecordingsViewModel_Factory create(Provider<RecordingsDao> recordingsDaoProvider) {
    return new RecordingsViewModel_Factory(recordingsDaoProvider);
  }

  public static RecordingsViewModel newInstance(RecordingsDao recordingsDao) {
    return new RecordingsViewModel(recordingsDao);
  }
}

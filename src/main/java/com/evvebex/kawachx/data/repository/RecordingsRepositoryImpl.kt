/*
 * Holds a RecordingsDao received by constructor injection; the class has no body.
 */
package com.evvebex.kawachx.data.repository

import com.evvebex.kawachx.data.db.dao.RecordingsDao
import javax.inject.Inject

class RecordingsRepositoryImpl @Inject constructor(
    private val recordingsDao: RecordingsDao
)

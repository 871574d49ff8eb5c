package com.evvebex.kawachx.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.evvebex.kawachx.domain.model.Recording
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordingsDao {
    /**
     * id 0 lets Room assign the next id.
     */
    @Insert
    suspend fun addRecording(recording: Recording)

    @Delete
    suspend fun deleteRecording(recording: Recording)

    /**
     * Newest first; emits again after every change to the table.
     */
    @Query("SELECT * FROM recordings ORDER BY date DESC")
    fun getRecordings(): Flow<List<Recording>>
}

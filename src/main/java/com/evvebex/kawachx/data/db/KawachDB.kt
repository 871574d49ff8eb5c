/*
 * Declares the Room database whose one table holds Recording rows, reached only through
 * recordingsDao; the database-wide TypeConverters let Date fields map to Long columns.
 */
package com.evvebex.kawachx.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.evvebex.kawachx.data.db.dao.RecordingsDao
import com.evvebex.kawachx.domain.model.Recording
import java.util.Date

/**
 * With exportSchema off and version 1, any change to Recording needs a higher version and a
 * migration, or Room fails when the database opens.
 */
@Database(entities = [Recording::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class KawachDB : RoomDatabase() {
    abstract fun recordingsDao(): RecordingsDao
}

/**
 * Stores a Date as its epoch milliseconds.
 */
class DateConverter {
    @TypeConverter
    fun toMillis(date: Date): Long = date.time

    @TypeConverter
    fun toDate(millis: Long): Date = Date(millis)
}

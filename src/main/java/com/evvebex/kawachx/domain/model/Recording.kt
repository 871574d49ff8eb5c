/*
 * Room entity for the recordings table; inserting with id 0 lets Room generate the key.
 */
package com.evvebex.kawachx.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "recordings")
data class Recording(
    @PrimaryKey(autoGenerate = true) val id: Long, val title: String, var duration: String? = "", val path: String, val date: Date
)

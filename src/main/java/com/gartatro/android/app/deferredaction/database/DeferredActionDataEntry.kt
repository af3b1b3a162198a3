package com.gartatro.android.app.deferredaction.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 leaves the key for Room to generate on insert.
 */
@Entity(tableName = "deferred_action_table")
data class DeferredActionDataEntry(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "source_type")
    val sourceType: SourceType,
    val content: String,
    val timestamp: Long
)

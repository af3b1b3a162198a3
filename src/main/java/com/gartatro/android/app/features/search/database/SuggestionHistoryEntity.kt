/*
 * A Room row for one search history entry, keyed by tag alone, so a tag is stored once whatever
 * its type.
 */
package com.gartatro.android.app.features.search.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.gartatro.android.app.features.search.SuggestionsType

@Entity(tableName = "suggestion_history")
data class SuggestionHistoryEntity(
    @PrimaryKey(autoGenerate = false)
    val tag: String,
    val type: SuggestionsType,
)

/*
 * Holds one hashtag suggestion and the callback that saves it to history.
 */
package com.gartatro.android.app.features.search.delegates

import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestionHashtagItem(
    val hashtag: String,
    val saveSuggestion: (SuggestionHistoryEntity) -> Unit
) : GenericItem() {

    /**
     * Row identity is full equality, so an item with a new lambda instance counts as a different
     * row.
     */
    override fun isTheSame(other: GenericItem): Boolean =
        this == other

    override fun isContentTheSame(other: GenericItem): Boolean =
        this == other
}

/*
 * Wraps a stored history entry so it can be shown and diffed as a generic list item.
 */
package com.gartatro.android.app.features.search.delegates

import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.common.recyclerview.GenericItem

data class HistorySuggestionItem(
    val historySuggestion: SuggestionHistoryEntity,
) : GenericItem() {

    /**
     * Identity and content both use data class equality, so any change to the tag or type counts
     * as a different item.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return this == other
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}

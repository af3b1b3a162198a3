/*
 * Wraps a suggested user for the search list, together with the callback that records a chosen
 * suggestion and a flag for result mode.
 */
package com.gartatro.android.app.features.search.delegates

import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedUserViewItem(
    val userView: UserView,
    val saveSuggestion: (SuggestionHistoryEntity) -> Unit,
    val searchResultMode: Boolean
) : GenericItem() {

    /**
     * Rows count as the same user when the keys match, even if other fields differ.
     */
    override fun isTheSame(other: GenericItem): Boolean =
        other is SuggestedUserViewItem && userView.key == other.userView.key

    /**
     * Data-class equality also compares the callback, so a new lambda instance counts as changed
     * content.
     */
    override fun isContentTheSame(other: GenericItem): Boolean =
        this == other
}

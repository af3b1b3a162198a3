/*
 * Represents one suggested-group row. It carries the group data, a callback that records search
 * history, and the search-result-mode flag.
 */
package com.gartatro.android.app.features.search.delegates

import com.gartatro.android.app.features.search.ChannelGroupFollowingItem
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedGroupViewItem(
    val channelGroupFollowingItem: ChannelGroupFollowingItem,
    val saveSuggestion: (SuggestionHistoryEntity) -> Unit,
    val searchResultMode: Boolean
) : GenericItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        // Two items are the same row when their group keys match.
        return other is SuggestedGroupViewItem && other.channelGroupFollowingItem.groupView.key == channelGroupFollowingItem.groupView.key
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Data-class equality includes the saveSuggestion lambda, so a new callback instance
        // counts as changed content.
        return this == other
    }
}

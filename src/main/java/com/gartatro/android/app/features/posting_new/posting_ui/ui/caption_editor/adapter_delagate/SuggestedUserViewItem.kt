/*
 * Holds one suggested user as an item for a generic list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate

import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedUserViewItem(
    val username: String,
    val followersCount: Int?,
    val isFromHistory: Boolean,
) : GenericItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        // Two items count as the same entry when their usernames match, even if follower counts or
        // history flags differ.
        return other is SuggestedUserViewItem && username == other.username
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}

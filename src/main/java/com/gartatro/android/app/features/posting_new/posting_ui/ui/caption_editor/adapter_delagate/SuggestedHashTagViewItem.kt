/*
 * Row model for a hashtag suggestion; rows count as the same entry when the hashtag matches, and
 * are redrawn when any field differs.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter_delagate

import com.gartatro.android.common.recyclerview.GenericItem

data class SuggestedHashTagViewItem(
    val hashtag: String,
    val isFromHistory: Boolean,
    val followersCount: Int?
) : GenericItem() {

    override fun isTheSame(other: GenericItem): Boolean = other is SuggestedHashTagViewItem &&
            hashtag == other.hashtag

    override fun isContentTheSame(other: GenericItem) = this == other
}

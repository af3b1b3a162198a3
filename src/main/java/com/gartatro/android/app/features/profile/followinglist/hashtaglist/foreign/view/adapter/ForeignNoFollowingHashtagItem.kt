/*
 * Marks the empty list state for another user's hashtags and carries the channel name shown in its
 * title.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class ForeignNoFollowingHashtagItem(
    val channelName: String?
) : FlexGridItem() {

    /**
     * Any two of these items count as the same row, and content equality then compares
     * channelName.
     */
    override fun isTheSame(other: GenericItem) = other is ForeignNoFollowingHashtagItem
    override fun isContentTheSame(other: GenericItem) = other == this
}

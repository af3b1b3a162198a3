/*
 * Describes a channel group tile in the flex grid, with display and status data plus member and
 * action lists. Every field except the key and name defaults to null, false or empty. It is marked
 * deprecated in favour of ChannelGroupItem2.
 */
package com.gartatro.android.adapter_delegates.channels

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

@Deprecated("Use [ChannelGroupItem2]")
data class ChannelGroupItem(
    val channelKey: ChannelKey,
    val name: String,
    val imageUrl: String? = null,
    val hasNewMoments: Boolean = false,
    val hasNewPosts: Boolean = false,
    val isProgressVisible: Boolean = false,
    val groupMembers: List<MembersPanelItem> = emptyList(),
    val actions: List<GenericAction<*>> = emptyList()
) : FlexGridItem() {
    /**
     * Identity follows channelKey alone, so a group whose name or flags change is treated as the
     * same row, updated in place.
     */
    override fun isTheSame(other: GenericItem): Boolean =
        other is ChannelGroupItem && channelKey == other.channelKey

    override fun isContentTheSame(other: GenericItem): Boolean = this == other
}

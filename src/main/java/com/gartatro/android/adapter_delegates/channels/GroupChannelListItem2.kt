/*
 * Immutable row model for a group channel in a flex grid, carrying the channel's display data and
 * its commands. Row identity is the channel key alone, while content equality covers every field.
 */
package com.gartatro.android.adapter_delegates.channels

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.groupmembersview.adapter.MembersPanelItem

data class GroupChannelListItem2<CONTRACT : CommandContract>(
    val channelKey: ChannelKey,
    val name: String,
    val imageUrl: String? = null,
    val hasNewMoments: Boolean = false,
    val hasNewPosts: Boolean = false,
    val isProgressVisible: Boolean = false,
    val groupMembers: List<MembersPanelItem> = emptyList(),
    val commands: List<Command<out CONTRACT>>
) : FlexGridItem() {

    /**
     * Any type argument matches, so only channelKey decides identity, and a renamed channel is
     * still treated as the same row.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is GroupChannelListItem2<*>
            && channelKey == other.channelKey

    /**
     * Data-class equality compares all constructor fields, including commands and groupMembers, so
     * a change in any of them marks the content as changed.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return this == other
    }
}

/*
 * Channel list row whose commands are typed by a command contract, with names as CharSequence so
 * styled text can be passed.
 */
package com.gartatro.android.adapter_delegates

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class UserChannelListItem2<CONTRACT : CommandContract>(
    val channelKey: ChannelKey,
    val channelImageUrl: String?,
    val badgeType: UserChannelListItemBadgeType,
    val userName: CharSequence,
    val userFullName: CharSequence?,
    val hasNewMoments: Boolean,
    val hasNewPosts: Boolean,
    val isProgressVisible: Boolean,
    val commands: List<Command<out CONTRACT>>
) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        // The star projection matches items of any contract, so two items with the same key but
        // different contracts count as the same row.
        return other is UserChannelListItem2<*> && channelKey == other.channelKey
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // All constructor fields, including the commands list, take part in this comparison.
        return this == other
    }
}

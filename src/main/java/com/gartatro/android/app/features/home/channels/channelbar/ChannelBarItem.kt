/*
 * A channel bar entry compared through isTheSame, which checks only the channel key, and through
 * isContentTheSame.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem

data class ChannelBarItem(
    val channel: ChannelFeedModel,
    val channelAvatarItem: ChannelAvatarItem?,
    override var isSelected: Boolean = false
) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is ChannelBarItem && channel.channelKey == other.channel.channelKey
    }

    /**
     * The content check also compares isSelected, so toggling selection counts as a change.
     * channelAvatarItem is not compared.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is ChannelBarItem &&
                isSelected == other.isSelected &&
                channel == other.channel
    }
}

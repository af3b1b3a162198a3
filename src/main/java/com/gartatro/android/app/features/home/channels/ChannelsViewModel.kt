/*
 * Holds the channels screen state: the selected and first channels, the channel bar grid items and
 * the feed items. A default-constructed instance has null channels and empty lists.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.app.features.home.channels.channelfeed.delegates.ChannelFeed
import com.gartatro.android.common.flexgrid.FlexGridItem

data class ChannelsViewModel(
        val selectedChannel: ChannelFeedModel? = null,
        val channelBarItems: List<FlexGridItem> = emptyList(),
        val channelFeedItems: List<ChannelFeed> = emptyList(),
        val firstChannel: ChannelFeedModel? = null
) {
    /**
     * Prints only the selected channel's key and the sizes of the two lists, never the items
     * themselves.
     */
    override fun toString(): String {
        return "ChannelsViewModel: selectedChannel:${selectedChannel?.channelKey} channelBarItems.size:${channelBarItems.size} channelFeedItems.size:${channelFeedItems.size}"
    }
}

/*
 * Turns channel bar content data into the flat item list the adapter shows. Followed channels come
 * first. Suggested channels follow only when there are any, preceded by a divider that carries the
 * channel type filter. A transparent divider is always appended, then a loading item when a
 * loadMore callback is present. For example, two followed channels, no suggestions and no loadMore
 * give three items.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.adapter_delegates.DividerItemTransparent10
import com.gartatro.android.adapter_delegates.LoadingItem
import com.gartatro.android.adapter_delegates.Orientation
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemContentData

class ChannelBarContentBuilder(private val channelAvatarItemMapper: GenericMapper<ChannelAvatarItemContentData, ChannelAvatarItem>) : GenericContentBuilder<ChannelBarContentData, FlexGridItem> {

    override fun create(data: ChannelBarContentData): List<FlexGridItem> {
        val items = arrayListOf<FlexGridItem>()
        // An item is flagged selected when its channel key equals selectedChannelKey.
        items.addAll(data.followedChannels.map { channel -> ChannelBarItem(channel, getChannelAvatarItem(channel), channel.channelKey == data.selectedChannelKey) })
        if (data.suggestedChannels.isNotEmpty()) {
            val channelBarDividerItem = ChannelBarDividerItem(data.channelTypeFilter)
            items.add(channelBarDividerItem)
            items.addAll(data.suggestedChannels.map { channel -> ChannelBarItem(channel, getChannelAvatarItem(channel), channel.channelKey == data.selectedChannelKey) })
        }
        items.add(DividerItemTransparent10())

        data.loadMore?.let { items.add(LoadingItem(it, Orientation.VERTICAL)) }

        return items
    }

    /**
     * Copies the channel's key, name, image URL and multichannel details into avatar content data
     * and lets the injected mapper build the avatar item.
     */
    private fun getChannelAvatarItem(channelFeedModel: ChannelFeedModel): ChannelAvatarItem {
        return channelAvatarItemMapper.map(
            ChannelAvatarItemContentData(
                channelKey = channelFeedModel.channelKey,
                channelName = channelFeedModel.name,
                channelAvatarLink = channelFeedModel.imageUrl,
                channelsInMultichannelSize = channelFeedModel.channelsInMultichannelSize,
                lastChannels = channelFeedModel.lastChannels
            )
        )
    }
}

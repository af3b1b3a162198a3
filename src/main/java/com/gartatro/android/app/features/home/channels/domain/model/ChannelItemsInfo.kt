/*
 * Bundles one channel list update: the filter it belongs to, how to apply it, and the regular and
 * suggested feed items.
 */
package com.gartatro.android.app.features.home.channels.domain.model

import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter

data class ChannelItemsInfo(
    val channelTypeFilter: ChannelsFilter,
    val updateAction: UpdateAction,
    val regularChannelItems: List<ChannelFeedModel>,
    val suggestedChannelItems: List<ChannelFeedModel>
) {
    fun toList(): List<ChannelFeedModel> {
        // Regular items come first, then suggested ones.
        return regularChannelItems + suggestedChannelItems
    }
}

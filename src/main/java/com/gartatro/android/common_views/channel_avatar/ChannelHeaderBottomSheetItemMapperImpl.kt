/*
 * Builds the bottom-sheet header item for a channel, and creates its avatar through the injected
 * ChannelAvatarItemMapper from the channel's key, name and image link.
 */
package com.gartatro.android.common_views.channel_avatar

import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.collections.MultichannelView
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem

class ChannelHeaderBottomSheetItemMapperImpl(
    private val channelAvatarItemMapper: ChannelAvatarItemMapper
) : GenericMapper<ChannelInfoFacade, ChannelHeaderBottomSheetItem>, ChannelHeaderBottomSheetItemMapper {

    /**
     * The collection count and recent channels are filled only when the channel is a
     * MultichannelView; for any other channel both are null, so the avatar mapper gets no
     * collection data.
     */
    override fun map(from: ChannelInfoFacade): ChannelHeaderBottomSheetItem = ChannelHeaderBottomSheetItem(
        channel = from,
        channelAvatarItem = channelAvatarItemMapper.map(
            ChannelAvatarItemContentData(
                channelKey = from.channelKey,
                channelName = from.name.toString(),
                channelAvatarLink = from.imageUrl,
                channelsInMultichannelSize = (from as? MultichannelView)?.channelCount,
                lastChannels = (from as? MultichannelView)?.lastChannels,
            )
        )
    )
}

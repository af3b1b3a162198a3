/*
 * Maps a bar grid item to its channel. A ChannelBarItem gives its channel and any other item gives
 * null, so mapNotNull keeps only channels.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.home.channels.channelbar.ChannelBarItem
import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.common.flexgrid.FlexGridItem

internal object ChannelsPresenterImplChannelBarItemMapper : (FlexGridItem) -> ChannelFeedModel? {

    override fun invoke(request: FlexGridItem): ChannelFeedModel? {
        return if (request is ChannelBarItem) request.channel else null
    }

}

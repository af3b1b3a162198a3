package com.gartatro.android.common_views.channel_avatar

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.collections.SimpleChannelView

/**
 * The channel fields an avatar is built from. The multichannel fields are only set for
 * collections.
 */
data class ChannelAvatarItemContentData(
    val channelKey: ChannelKey,
    val channelName: String,
    val channelAvatarLink: String?,
    val channelsInMultichannelSize: Int? = null,
    val lastChannels: List<SimpleChannelView>? = null,
)

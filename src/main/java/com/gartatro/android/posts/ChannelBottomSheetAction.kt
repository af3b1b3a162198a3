package com.gartatro.android.posts

import com.gartatro.android.app.common_models.ChannelInfoFacade

/**
 * Model that holds action param (PARAM) and the channel info of its target.
 */
data class ChannelBottomSheetAction<out PARAM>(
    val action: PARAM,
    val channelInfo: ChannelInfoFacade
)

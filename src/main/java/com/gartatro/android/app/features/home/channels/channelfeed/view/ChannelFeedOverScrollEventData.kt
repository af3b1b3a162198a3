package com.gartatro.android.app.features.home.channels.channelfeed.view

import com.gartatro.android.app.common.ViewEventContext

/**
 * [overScrollX] - left/right over scroll
 * [overScrollY] - top/bottom over scroll
 */
data class ChannelFeedOverScrollEventData(val overScrollX: Int = 0, val overScrollY: Int = 0) : ViewEventContext

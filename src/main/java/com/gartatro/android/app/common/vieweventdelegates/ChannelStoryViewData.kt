package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

/**
 * Pairs the rounded image view data with its channel story context.
 */
data class ChannelStoryViewData(
    override val viewData: RoundedImageViewData,
    override val contextData: ChannelStoryData
) : ViewEventContext<RoundedImageViewData, ChannelStoryData>

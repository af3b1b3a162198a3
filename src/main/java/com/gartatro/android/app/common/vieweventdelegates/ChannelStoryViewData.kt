/*
 * Pairs the rounded image view data with ChannelStoryData, exposing both as one ViewEventContext.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.common_ui.transitions.RoundedImageViewData

data class ChannelStoryViewData(
    val viewData: RoundedImageViewData,
    val contextData: ChannelStoryData
) : ViewEventContext

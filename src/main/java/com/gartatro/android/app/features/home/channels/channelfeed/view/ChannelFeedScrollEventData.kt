/*
 * Event sent on every feed scroll. It carries the channel key, the pixel deltas as floats, and the
 * on-screen position of the scroll anchor item. When the anchor is off-screen, that position is
 * one of two extreme default values.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.view

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.extensions.ViewPosition

data class ChannelFeedScrollEventData(
    val channelKey: ChannelKey,
    val dx: Float,
    val dy: Float,
    val scrollAnchorPosition: ViewPosition,
) : ViewEventContext

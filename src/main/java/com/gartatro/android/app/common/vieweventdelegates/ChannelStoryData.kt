/*
 * Wraps a ChannelKey as the context data for a channel story.
 */
package com.gartatro.android.app.common.vieweventdelegates

import com.gartatro.android.app.common_models.ChannelKey

data class ChannelStoryData(val channelKey: ChannelKey)

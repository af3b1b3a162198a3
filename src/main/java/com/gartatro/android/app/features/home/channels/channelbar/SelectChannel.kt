/*
 * Carries the chosen channel model as the context of a select event.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.app.common.ViewEventContext

data class SelectChannel(val channel: ChannelFeedModel) : ViewEventContext

/*
 * Carries the key of the channel whose profile is requested, as a view event context.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common_models.ChannelKey

data class ViewChannelProfile(val channelKey: ChannelKey) : ViewEventContext

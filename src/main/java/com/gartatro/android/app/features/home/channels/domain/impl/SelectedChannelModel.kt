/*
 * Selection state: either no channel, or one wrapped channel, compared by value.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel

sealed class SelectedChannelModel {

    object NotSelected : SelectedChannelModel()

    data class Selected(val channel: ChannelFeedModel) : SelectedChannelModel()
}

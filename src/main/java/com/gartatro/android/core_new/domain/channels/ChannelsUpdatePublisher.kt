/*
 * Write side of channel change events: emits one change per call.
 */
package com.gartatro.android.core_new.domain.channels

import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel

interface ChannelsUpdatePublisher {
    fun publishChannelUpdate(channelUpdateModel: ChannelUpdateModel)
}

/*
 * Describes one channel change as create, update or remove, each carrying the affected channel's
 * key.
 */
package com.gartatro.android.core_new.domain.channels.model

import com.gartatro.android.app.common_models.ChannelKey

sealed class ChannelUpdateModel(val channelKey: ChannelKey) {
    class Update(channelKey: ChannelKey): ChannelUpdateModel(channelKey)
    class Create(channelKey: ChannelKey): ChannelUpdateModel(channelKey)
    class Remove(channelKey: ChannelKey) : ChannelUpdateModel(channelKey)
}

/*
 * Request body naming the target multichannel and the channels to add. Getter annotations set the
 * snake_case JSON names Jackson writes.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey

data class AddChannelsToMultichannelRequest(
        @get:JsonProperty("multichannel_key")
        val multichannelKey: String,
        @get:JsonProperty("channel_keys")
        val channelKeys: List<ChannelKey>
)

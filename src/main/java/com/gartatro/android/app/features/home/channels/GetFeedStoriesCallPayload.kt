/*
 * RPC payload that names the channel whose feed stories are requested, under the JSON field
 * "channel_key".
 */
package com.gartatro.android.app.features.home.channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.rpc.RPCPayload

data class GetFeedStoriesCallPayload(
    @get:JsonProperty("channel_key")
    val channelKey: ChannelKey
) : RPCPayload

/*
 * RPC payload for marking a regular feed viewed. It implements RPCPayload so it can be placed in
 * an RPCCall, and it holds a channel key plus a preformatted timestamp string.
 */
package com.gartatro.android.app.network.repositories.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.rpc.RPCPayload

data class ViewRegularFeedPayload(
        @get:JsonProperty("channel_key") val channelKey: ChannelKey,
        @get:JsonProperty("post_created_at") val postCreatedAt: String
) : RPCPayload

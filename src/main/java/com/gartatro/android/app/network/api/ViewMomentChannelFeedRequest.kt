/*
 * Request body for viewMomentChannelFeed; @get: puts JsonProperty on the getters so the JSON uses
 * snake_case keys.
 */
package com.gartatro.android.app.network.api

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey

data class ViewMomentChannelFeedRequest(
    @get:JsonProperty("channel_key") val channelKey: ChannelKey,
    @get:JsonProperty("post_created_at") val postCreatedAt: String
)

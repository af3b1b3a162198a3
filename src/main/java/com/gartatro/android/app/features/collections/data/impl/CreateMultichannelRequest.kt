/*
 * Body of the create-multichannel call. Jackson reads it through the getters, so the JSON keys are
 * name, channel_keys and favorite.
 */
package com.gartatro.android.app.features.collections.data.impl

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey

data class CreateMultichannelRequest(
        @get:JsonProperty("name") val name: String,
        @get:JsonProperty("channel_keys") val channelKeys: List<ChannelKey>,
        @get:JsonProperty("favorite") val isAddToFavorites: Boolean
)

/*
 * Request body for unpinning, holding the channel key that Jackson writes as channel_key.
 */
package com.gartatro.android.app.network.repositories

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey

data class UnpinChannelRequest(@get:JsonProperty("channel_key") val channelKey: ChannelKey)

/*
 * JSON body for the delete call: the channel keys to remove go out as channel_keys and the
 * collection key as multichannel_key.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey

data class DeleteChannelsFromMultichannelRequest(
    @JsonProperty("channel_keys")
    val removedChannelsList: List<ChannelKey>,
    @JsonProperty("multichannel_key")
    val multichannelKey: String

)

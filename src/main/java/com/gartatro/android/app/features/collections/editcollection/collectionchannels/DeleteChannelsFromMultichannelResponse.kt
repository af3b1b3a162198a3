/*
 * Reply to the delete call, holding the channel keys listed under deleted.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey

/**
 * Extra fields in the reply are ignored instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeleteChannelsFromMultichannelResponse(
        @JsonProperty("deleted")
        val deleted: List<ChannelKey>
)

/*
 * Reply to an add-channels request, listing the channel keys the server reports as added. Unknown
 * JSON fields are ignored.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddChannelsToMultichannelResponse(
        @JsonProperty("added")
        val added: List<ChannelKey>
)

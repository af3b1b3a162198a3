/*
 * Reply to the create-multichannel call. Jackson fills the constructor from the multichannel_key
 * and added_channels fields.
 */
package com.gartatro.android.app.features.collections.data.impl

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey

data class CreateMultichannelResponse(
        @JsonProperty("multichannel_key")
        val multichannelKey: String,

        @JsonProperty("added_channels")
        val addedChannels: List<ChannelKey>
)

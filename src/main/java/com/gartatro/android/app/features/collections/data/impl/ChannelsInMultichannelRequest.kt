/*
 * Request body for one page of a multichannel's channels; the JsonProperty names set the
 * snake_case keys Jackson writes.
 */
package com.gartatro.android.app.features.collections.data.impl

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class ChannelsInMultichannelRequest(
    @JsonProperty("multichannel_key")
    val multichannelKey: String,

    @JsonProperty("cursor")
    val cursor: Cursor?,

    @JsonProperty("limit")
    val limit: Int
)

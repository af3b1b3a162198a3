/*
 * Request body for one page of addable channels; cursor defaults to null, so a caller can pass
 * just the limit.
 */
package com.gartatro.android.app.features.collections.data.impl

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class ChannelsToAddToMultichannelRequest(
    @JsonProperty("cursor")
    val cursor: Cursor? = null,

    @JsonProperty("limit")
    val limit: Int
)

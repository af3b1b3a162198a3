/*
 * Defines a paged moment feed request whose getters Jackson serializes under the cursor and limit
 * keys.
 */
package com.gartatro.android.app.features.feeds

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.RPCPayload
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

/**
 * With no arguments it sends no cursor and a limit of 0.
 */
data class GetMomentFeedRequestV4(
    @get:JsonProperty("cursor") val cursor: Cursor? = null,
    @get:JsonProperty("limit") val limit: Int = 0
) : RPCPayload

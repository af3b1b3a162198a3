/*
 * Paged request body for a multichannel's moment feed, adding multichannel_key to the cursor and
 * limit of DataPagePayload.
 */
package com.gartatro.android.app.features.collections

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

/**
 * Because of the defaults, a caller may pass only the key, giving a null cursor and limit 6.
 */
data class MultichannelMomentFeedRequest(
    @get:JsonProperty("multichannel_key")
    val multichannelKey: String,
    override val cursor: Cursor? = null,
    // default collection stories page size
    override val limit: Int = 6
) : DataPagePayload()

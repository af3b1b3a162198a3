/*
 * Defines a paged trending stories request with an option to filter out stories viewed in the last
 * 24 hours.
 */
package com.gartatro.android.app.features.feeds

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetTrendingStoriesRequest(
    @get:JsonProperty("filter_out_viewed_in_24h")
    val filterOutViewed24h: Boolean = false,
    @get:JsonProperty("cursor") val cursor: Cursor? = null,
    @get:JsonProperty("limit") val limit: Int
)

/*
 * Defines a paged trending hashtag request; initialSeed has no default, so each caller must pass
 * it, even if null.
 */
package com.gartatro.android.app.features.feeds

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetTrendingHashTagsRequest(
    @get:JsonProperty("cursor") val cursor: Cursor? = null,
    @get:JsonProperty("limit") val limit: Int,
    @get:JsonProperty("initial_seed") val initialSeed: Long?
)

/*
 * Request body for fetching a page of a moment timeline. It carries the channel key, ordering, an
 * optional filter, a page size and an optional cursor. Jackson writes each of these under a
 * snake_case name.
 */
package com.gartatro.android.app.network.repositories.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.Ordering
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.suggestions.MomentsFilterV1

data class GetMomentTimelineRequest(
        @get:JsonProperty("channel_key") val channelKey: ChannelKey,
        @get:JsonProperty("ordering") val ordering: Ordering,
        @get:JsonProperty("filter") val filter: MomentsFilterV1?,
        @get:JsonProperty("limit") val limit: Int,
        @get:JsonProperty("cursor") val cursor: Cursor? = null
)

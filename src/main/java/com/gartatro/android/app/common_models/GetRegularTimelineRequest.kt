/*
 * Paged timeline request for one channel, serialized by Jackson; isWithinDay goes out as
 * within_day, and limit and cursor default to 100 and null.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetRegularTimelineRequest(
    @get:JsonProperty("channel_key") val channelKey: ChannelKey,
    @get:JsonProperty("within_day") val isWithinDay: Boolean,
    @get:JsonProperty("limit") val limit: Int = 100,
    @get:JsonProperty("cursor") val cursor: Cursor? = null
)

/*
 * RPC paging payload for a user's regular feed, optionally narrowed to one channel type.
 */
package com.gartatro.android.app.features.home.channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

data class GetRegularFeedCallPayload(
        @get:JsonProperty("user_key")
        val userKey: String,
        @get:JsonProperty("channel_type")
        val channelType: ChannelKey.Type? = null,
        override val cursor: Cursor? = null,
        override val limit: Int = 30
) : DataPagePayload(cursor, limit)

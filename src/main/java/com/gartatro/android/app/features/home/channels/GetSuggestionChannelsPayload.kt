/*
 * Request body for fetching suggested channels a page at a time, with a shuffle flag plus optional
 * category and channel type filters.
 */
package com.gartatro.android.app.features.home.channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

data class GetSuggestionChannelsPayload(
    @JsonProperty("shuffle")
    val shuffle: Boolean,

    val category: String? = null,

    @JsonProperty("channel_type")
    val channelType: ChannelKey.Type? = null,
    override val cursor: Cursor? = null,
    override val limit: Int = 30
) : DataPagePayload(cursor, limit)

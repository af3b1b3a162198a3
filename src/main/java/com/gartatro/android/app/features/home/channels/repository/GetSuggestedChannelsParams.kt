/*
 * Holds suggested-channel query options; by default results are shuffled and limited to 30, with
 * no category or channel type.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.ChannelKey

data class GetSuggestedChannelsParams(
        val shuffle: Boolean = true,
        val limit: Int = 30,
        val category: String? = null,
        val channelType: ChannelKey.Type? = null
)

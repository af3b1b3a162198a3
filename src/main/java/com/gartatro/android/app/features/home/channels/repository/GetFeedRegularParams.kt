/*
 * Holds regular feed request parameters: a user key, a page size of 30 unless given, and an
 * optional channel type.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.ChannelKey

data class GetFeedRegularParams(
        val userKey: String,
        val limit: Int = 30,
        val channelType: ChannelKey.Type? = null
)

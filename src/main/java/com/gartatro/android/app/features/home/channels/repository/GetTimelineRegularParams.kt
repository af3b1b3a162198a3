/*
 * Holds timeline request parameters for one channel key; isWithinDay defaults to false and the
 * page size to 30.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.ChannelKey

data class GetTimelineRegularParams(
        val channelKey: ChannelKey,
        val isWithinDay: Boolean = false,
        val limit: Int = 30
)

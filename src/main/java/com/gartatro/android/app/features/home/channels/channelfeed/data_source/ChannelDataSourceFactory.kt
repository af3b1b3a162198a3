/*
 * Declares the factory contract that builds a channel feed data source for a given channel key.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import com.gartatro.android.app.common_models.ChannelKey

interface ChannelDataSourceFactory {
    fun create(channelKey: ChannelKey): ChannelFeedDataSource
}

/*
 * A singleton factory that keeps one data source per channel key. It builds each source through
 * the assisted factory on the first request and hands back that same instance on later requests,
 * until clear empties the map and the next request builds a fresh one.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

import com.gartatro.android.app.common_models.ChannelKey

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChannelFeedDataSourceCacheableFactoryImpl @Inject constructor(
    private val channelDataSourceFactory: ChannelDataSourceImpl.Factory
) : ChannelFeedDataSourceCacheableFactory {

    private val channelFeedDataSources = mutableMapOf<ChannelKey, ChannelFeedDataSource>()

    override fun create(channelKey: ChannelKey): ChannelFeedDataSource {
        return channelFeedDataSources.getOrPut(channelKey) {
            channelDataSourceFactory.create(channelKey)
        }
    }

    override fun clear() {
        channelFeedDataSources.clear()
    }
}

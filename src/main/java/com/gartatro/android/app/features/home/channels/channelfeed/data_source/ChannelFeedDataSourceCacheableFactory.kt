/*
 * A channel data source factory whose created instances can be dropped with clear.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.data_source

interface ChannelFeedDataSourceCacheableFactory : ChannelDataSourceFactory {
    fun clear()
}

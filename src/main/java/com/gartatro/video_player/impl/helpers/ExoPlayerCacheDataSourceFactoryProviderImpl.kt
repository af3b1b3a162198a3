/*
 * Builds a cache-backed data source factory. Reads go through the cache from
 * ExoPlayerCacheProvider, and data not in the cache comes from the injected HTTP factory. Each
 * call creates a new factory.
 */
package com.gartatro.video_player.impl.helpers

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProvider
import javax.inject.Inject
import timber.log.Timber

internal class ExoPlayerCacheDataSourceFactoryProviderImpl @Inject constructor(
    private val exoPlayerCacheProvider: ExoPlayerCacheProvider,
    private val dataSourceFactoryProvider: ExoPlayerDataSourceFactoryProvider<DefaultHttpDataSource.Factory>,
) : ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory> {

    override fun getDataSourceFactory(): CacheDataSource.Factory {
        return CacheDataSource.Factory().apply {
            // Inside apply, this is the new factory, so the log identifies each instance built.
            Timber.d("DATA_SOURCE: $this")
            setCache(exoPlayerCacheProvider.getCache())
            // A fresh upstream factory is requested on every call, so HTTP settings such as the
            // user agent come from that provider.
            setUpstreamDataSourceFactory(dataSourceFactoryProvider.getDataSourceFactory())
        }
    }
}

/*
 * Turns one MediaEntity into a progressive media source that reads through the cache-backed data
 * source factory. Its url is used as the tag, the custom cache key and the URI, so cached bytes
 * are keyed by the url string alone.
 */
package com.gartatro.video_player.impl.wrappers.playersources

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider
import com.gartatro.video_player.impl.sourcepreparers.PlayerSourcePreparer
import javax.inject.Inject

class SimpleExoPlayerSource @Inject constructor(private val cacheDataSourceProvider: ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>) :
    PlayerSourcePreparer<ProgressiveMediaSource> {

    override fun prepareMedia(mediaEntity: MediaEntity): ProgressiveMediaSource {
        // A new source factory is made on each call, using whatever factory the provider returns
        // at that moment.
        return ProgressiveMediaSource.Factory(cacheDataSourceProvider.getDataSourceFactory())
            .createMediaSource(
                MediaItem.Builder()
                    .setTag(mediaEntity.url)
                    .setCustomCacheKey(mediaEntity.url)
                    .setUri(Uri.parse(mediaEntity.url))
                    .build()
            )
    }
}

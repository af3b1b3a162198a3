/*
 * Builds one ExoPlayer DownloadManager on first read and returns the same instance until destroy.
 * The manager keeps its download index in an ExoDatabaseProvider database. It downloads through
 * the CacheDataSource factory from the injected provider and runs up to MAX_PARALLEL_DOWNLOADS
 * downloads at once. destroy releases and clears the cached manager, so the next read of
 * downloadManager builds a new one.
 */
package com.gartatro.video_player.impl.helpers.download_helper

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.gartatro.video_player.impl.helpers.ExoPlayerDataSourceFactoryProvider
import javax.inject.Inject

class ExoPlayerDownloadManagerProviderImpl @Inject constructor(
    private val context: Context,
    private val cacheDataSourceProvider: ExoPlayerDataSourceFactoryProvider<CacheDataSource.Factory>
) : ExoPlayerDownloadManagerProvider {

    private var cachedDownloadManager: DownloadManager? = null

    override val downloadManager: DownloadManager
        get() {
            return if (cachedDownloadManager != null) {
                cachedDownloadManager!!
            } else {
                // The executor lambda runs each task directly on the thread that submits it.
                DownloadManager(
                    context,
                    DefaultDownloadIndex(
                        ExoDatabaseProvider(context)
                    ),
                    DefaultDownloaderFactory(
                        cacheDataSourceProvider.getDataSourceFactory()
                    ) { command ->
                        command.run()
                    }
                ).apply {
                    maxParallelDownloads = MAX_PARALLEL_DOWNLOADS
                }.also { downloadManager ->
                    cachedDownloadManager = downloadManager
                }
            }
        }

    override fun destroy() {
        cachedDownloadManager?.release()
        cachedDownloadManager = null
    }
}

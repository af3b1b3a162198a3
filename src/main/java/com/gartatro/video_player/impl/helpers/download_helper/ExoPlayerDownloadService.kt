/*
 * Runs ExoPlayer's download service for the video player, backed by the manager from
 * ExoPlayerDownloadManagerProvider. Android creates the service instance itself, so the init block
 * injects its fields from VideoPlayerComponentHolder before any override reads them.
 * getDownloadManager takes the provider's cached manager, attaches a listener and returns the
 * manager. That listener runs the default handlers for initialization, download changes, removals,
 * idle and requirement changes, each followed by printLog. getScheduler asks
 * ExoPlayerSchedulerProvider for a scheduler under JOB_ID.
 */
package com.gartatro.video_player.impl.helpers.download_helper

import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.scheduler.Scheduler
import com.gartatro.video_player.impl.di.VideoPlayerComponentHolder
import com.gartatro.video_player.impl.wrappers.playersources.ExoPlayerCacheProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * FOREGROUND_NOTIFICATION_ID_NONE tells the base class not to run this as a foreground service.
 */
@Singleton
class ExoPlayerDownloadService @Inject constructor() : DownloadService(
    FOREGROUND_NOTIFICATION_ID_NONE
) {

    @Inject
    lateinit var downloadManagerProvider: ExoPlayerDownloadManagerProvider

    @Inject
    lateinit var schedulerProvider: ExoPlayerSchedulerProvider

    @Inject
    lateinit var cacheProvider: ExoPlayerCacheProvider

    init {
        // Injection happens during construction because the overrides read the lateinit fields,
        // which would throw if still unset.
        VideoPlayerComponentHolder.getComponent().inject(this)
    }

    override fun getDownloadManager(): DownloadManager {
        val downloadManager = downloadManagerProvider.downloadManager
        // A new listener is attached on each call, so repeated calls stack listeners on the same
        // cached manager.
        downloadManager.addListener(
            object : DownloadManager.Listener {
                override fun onInitialized(downloadManager: DownloadManager) {
                    super.onInitialized(downloadManager)
                    printLog("DownloadTest: onInitialized: ", downloadManager)
                }

                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
                ) {
                    super.onDownloadChanged(downloadManager, download, finalException)
                    printLog("DownloadTest: onDownloadChanged: ", downloadManager)
                }

                override fun onDownloadRemoved(
                    downloadManager: DownloadManager,
                    download: Download
                ) {
                    super.onDownloadRemoved(downloadManager, download)
                    printLog("DownloadTest: onDownloadRemoved: ", downloadManager)
                }

                override fun onIdle(downloadManager: DownloadManager) {
                    super.onIdle(downloadManager)
                    printLog("DownloadTest: onIdle: ", downloadManager)
                }

                override fun onRequirementsStateChanged(
                    downloadManager: DownloadManager,
                    requirements: Requirements,
                    notMetRequirements: Int
                ) {
                    super.onRequirementsStateChanged(downloadManager, requirements, notMetRequirements)
                    printLog("DownloadTest: onRequirementsStateChanged: ", downloadManager)
                }
            }
        )

        return downloadManager
    }

    private fun printLog(title: String, downloadManager: DownloadManager) {
        val currentDownloads = downloadManager.currentDownloads
        for (download in currentDownloads) {
        }
    }

    override fun getScheduler(): Scheduler? {
        // The result is nullable, so the provider may return no scheduler.
        return schedulerProvider.provideScheduler(JOB_ID)
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return Notification()
    }
}

/*
 * Keeps a queue of video URLs, each with a priority, and turns changes to that queue into
 * ExoPlayer download service commands. The add, update and remove entry points change the shared
 * videos map first. They then call updateDownloadStatus or stopDownloading, which choose whether
 * to start, resume, pause or remove a download and send that command to ExoPlayerDownloadService.
 * Each entry's started and resumed flags are written only after a command is sent, and they decide
 * whether the next call starts or resumes.
 */
package com.gartatro.video_player.impl.helpers.download_helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.gartatro.video_player.impl.di.VideoPlayerScope
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Pausing sets this non-zero stop reason; ExoPlayer keeps a download stopped while its stop reason
 * differs from Download.STOP_REASON_NONE.
 */
private const val DOWNLOAD_VIDEO_STOP_REASON = 378

@VideoPlayerScope
internal class ExoPlayerNetworkDownloadHelperImpl @Inject constructor(
    private val context: Context,
    private val downloadService: ExoPlayerDownloadService
) : NetworkDownloadHelper {

    /**
     * Contains the list of the video urls in the line for download
     * and their priority
     */
    internal val videos = LinkedHashMap<String, DownloadStatusData>()

    override fun addVideoInQueue(data: NetworkDownloadHelper.DownloadData) {
        // Adding an id that is already here replaces its entry with fresh false flags, so the next
        // step sends a new add request rather than a resume; the LinkedHashMap keeps the id's
        // original position.
        videos[data.urlId] = DownloadStatusData(
            duration = data.duration,
            priority = data.priority
        )
        updateDownloadStatus(data.urlId)
    }

    override fun removeVideoFromQueue(url: String) {
        // The entry is removed first, so stopDownloading finds nothing to update and only sends
        // the remove command.
        videos.remove(url)
        stopDownloading(url)
    }

    override fun updateVideoPriority(data: NetworkDownloadHelper.DownloadData) {
        with(videos) {
            // An unknown id is ignored here, and updateDownloadStatus then returns without sending
            // anything.
            this[data.urlId]?.priority = data.priority
        }
        updateDownloadStatus(data.urlId)
    }

    /**
     * When you add download request, this request begins to download video to the local storge.
     */
    private fun startDownloading(url: String) {
        safeServiceCall {
            val downloadRequest = DownloadRequest.Builder(url, Uri.parse(url))
                .setCustomCacheKey(url)
                .build()

            DownloadService.sendAddDownload(
                context,
                ExoPlayerDownloadService::class.java,
                downloadRequest,
                false
            )
            // The flags change only after the command is sent; if the send throws, the lambda
            // exits early and the entry still reads as not started.
            videos[url]?.let {
                videos[url] = it.copy(
                    downloadingStarted = true,
                    downloadingResumed = true
                )
            }
        }
    }

    /**
     * When download stops, the downloaded video cache is deleted!
     */
    private fun stopDownloading(url: String) {
        safeServiceCall {
            DownloadService.sendRemoveDownload(
                context,
                ExoPlayerDownloadService::class.java,
                url,
                false
            )
            videos[url]?.let {
                videos[url] = it.copy(
                    downloadingStarted = false,
                    downloadingResumed = false
                )
            }
        }
    }

    private fun resumeDownloading(url: String) {
        safeServiceCall {
            DownloadService.sendSetStopReason(
                context,
                ExoPlayerDownloadService::class.java,
                url,
                Download.STOP_REASON_NONE,
                false
            )
            videos[url]?.let {
                videos[url] = it.copy(
                    downloadingResumed = true
                )
            }
        }
    }

    private fun pauseDownloading(url: String) {
        safeServiceCall {
            DownloadService.sendSetStopReason(
                context,
                ExoPlayerDownloadService::class.java,
                url,
                DOWNLOAD_VIDEO_STOP_REASON,
                false
            )
            videos[url]?.let {
                videos[url] = it.copy(
                    downloadingResumed = false
                )
            }
        }
    }

    /**
     * Starts, resumes or pauses downloading the video depending on its priority.
     */
    private fun updateDownloadStatus(url: String) {
        val data = videos[url] ?: return
        // Priorities other than 1, 2, 3 and 5 send nothing. Example: a new entry with priority 2
        // gets its request added and then its stop reason set, leaving it registered but paused
        // with started true and resumed false.
        when (data.priority) {
            1 -> {
                pauseDownloading(url)
            }
            2 -> { // Start or resume first, then pause
                startOrResumeDownloading(url, data)
                pauseDownloading(url)
            }
            3 -> {
                startOrResumeDownloading(url, data)
            }
            5 -> {
                startOrResumeDownloading(url, data)
            }
        }
    }

    /**
     * If downloading already started, resume it, otherwise start it.
     */
    private fun startOrResumeDownloading(
        url: String,
        data: DownloadStatusData
    ) {
        // This checks the snapshot read before the update rather than the map, so it reflects the
        // state before any command in this call.
        if (data.downloadingStarted) {
            resumeDownloading(url)
        } else {
            startDownloading(url)
        }
    }

    override fun destroy() {
        // Stops the service and forgets the queue; downloads already registered with the service
        // are not removed here.
        context.stopService(Intent(context, ExoPlayerDownloadService::class.java))
        videos.clear()
    }

    /**
     * Runs a [DownloadService] call, ignoring [IllegalStateException].
     */
    private fun safeServiceCall(serviceCall: () -> Unit) = try {
        // With foreground false the command goes through Context.startService, which Android can
        // reject with IllegalStateException while the app is in the background.
        serviceCall.invoke()
    } catch (error: IllegalStateException) {
        // Default handler to prevent app crash
    }

    /**
     * Holds the state for one URL; flag changes replace it through copy(), while priority is
     * changed in place.
     */
    internal data class DownloadStatusData(
        val duration: Long,
        var priority: Int,
        var downloadedMs: Long = 0L,
        val downloadingStarted: Boolean = false,
        val downloadingResumed: Boolean = false
    )
}

/*
 * Supplies an ExoPlayer DownloadManager and releases it on destroy.
 */
package com.gartatro.video_player.impl.helpers.download_helper

import com.google.android.exoplayer2.offline.DownloadManager

interface ExoPlayerDownloadManagerProvider {

    val downloadManager: DownloadManager

    fun destroy()
}

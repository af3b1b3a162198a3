/*
 * Declares a prioritized video download queue that can add, remove, reprioritize and destroy
 * entries.
 */
package com.gartatro.video_player.impl.helpers.download_helper

interface NetworkDownloadHelper {
    data class DownloadData(
        val urlId: String,
        val duration: Long,
        val priority: Int
    )

    fun addVideoInQueue(data: DownloadData)
    fun removeVideoFromQueue(url: String)
    fun updateVideoPriority(data: DownloadData)
    fun destroy()
}

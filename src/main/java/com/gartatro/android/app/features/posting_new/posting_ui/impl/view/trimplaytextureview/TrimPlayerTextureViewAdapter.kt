/*
 * Defines what a player must do to drive a TrimPlayerTextureView: load a video, seek, play the
 * whole clip or a start-to-end range, pause, and report position and playing state. The view calls
 * attachToView when the adapter is assigned and clean when the view leaves the window.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size

interface TrimPlayerTextureViewAdapter {
    /**
     * Buffering times used by the player.
     */
    data class BufferConfig(val minBuffTime: Int, val maxBuffTime: Int, val playbackBuffTime: Int)

    var videoPlayingProgressListener: ((position: Long) -> Unit)?
    var bufferingConfig: BufferConfig
    fun loadVideo(uri: Uri, videoAspectRatio: Float? = null, startSeekToPosition: Long = 0L)
    fun setVolume(volume: Float)
    fun setIsPlayingListener(listener: (isVideoPlaying: Boolean) -> Unit)
    fun attachToView(view: TrimPlayerTextureView)
    fun seekTo(timestamp: Long, preferredSize: Size? = null, frameAction: ((frame: Bitmap) -> Unit)? = null)
    fun startPlaying()
    fun startPlaying(startPosition: Long, endPosition: Long)
    fun pause()
    fun clean()
}

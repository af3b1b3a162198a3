/*
 * Describes a single video player shared between callers. Callers turn a Uri into a MediaSource,
 * prepare it, attach a Surface and listeners, control playback and seeking, and release the player
 * when done.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider

import android.net.Uri
import android.view.Surface

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

interface SharedVideoPlayerProvider {

    val playbackState: Int

    val currentPlayerPosition: Long

    fun createDataSource(uri: Uri): MediaSource

    fun prepare(mediaDataSource: MediaSource)

    fun addEventListener(listener: Player.EventListener)

    fun removeEventListener(listener: Player.EventListener)

    fun isPlaying(): Boolean

    fun setVolume(volume: Float)

    fun seekTo(timestamp: Long)

    fun setVideoSurface(surface: Surface)

    fun play()

    fun pause()

    /**
     * Callers that leave out reset pass false.
     */
    fun stop(reset: Boolean = false)

    fun getVideoDuration(): Long?

    fun clearVideoSurface()

    fun release()
}

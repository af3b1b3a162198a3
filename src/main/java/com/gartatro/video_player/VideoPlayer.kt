/*
 * Declares the contract for a video player that draws onto a view of type T. It covers transport
 * controls, a playlist of MediaEntity items edited by id, index or range, capturing and restoring
 * state, and two kinds of event listener. The volume constants set off at 0 and on at 1.
 */
package com.gartatro.video_player

import android.view.View
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.wrappers.EventListener

const val DEFAULT_PLAYER_VOLUME = 1.0f
const val PLAYER_VOLUME_OFF = 0.0f
const val PLAYER_VOLUME_ON = 1.0f

interface VideoPlayer<T : View> : VideoPlayerLifecycleObserver {
    var surfaceView: T?
    var isPlaying: Boolean
    var isAutoPlay: Boolean
    var currentTag: String?

    val currentTime: Long
    /**
     * Nullable, so a player may report no state at all.
     */
    val state: State?

    fun play()
    fun stop()
    fun pause()
    fun seekTo(ms: Long)
    fun release()

    fun captureState()
    fun restoreState()
    fun resetState()
    fun playVideoAgain()
    fun nextVideo()
    fun previousVideo()
    fun switchSound()

    fun addVideo(vararg video: MediaEntity)
    fun removeVideoById(id: String)
    fun removeVideoByIndex(index: Int)
    fun removeVideoByRange(startIndex: Int, endIndex: Int)
    fun seekToVideoId(id: String, seekMsPosition: Long? = null): Boolean
    fun seekToIndex(index: Int, seekMsPosition: Long? = null): Boolean

    fun addEventListener(eventListener: EventListener)
    fun addMediaEventListener(mediaListener: EventListener.Media)
    fun removeEventListener(eventListener: EventListener)
    fun removeMediaEventListener(mediaListener: EventListener.Media)
    fun removeAllEventListeners()
    fun removeAllMediaEventListeners()

    /**
     * Snapshot of playback for one video: only currentVideoId and isSoundOn must be given, and a
     * new State otherwise starts as BUFFERING at time 0.
     */
    data class State(
        val currentVideoId: String,
        val playbackState: PlaybackState = PlaybackState.BUFFERING,
        val currentTime: Long = 0,
        val isSoundOn: Boolean,
    )
}

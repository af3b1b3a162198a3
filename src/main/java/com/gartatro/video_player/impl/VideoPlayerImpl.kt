/*
 * Abstract base for VideoPlayer implementations that holds the listener lists, the video list and
 * a saved State, and runs a repeating progress report. play posts updateProgressTask on
 * updateProgressHandler; the task calls onProgressUpdated on each media listener and reposts
 * itself until pause, onPause, onStop or release removes it. initState and resetState build the
 * State from the current video. restoreState reads that State back through getIndexByVideoId and
 * seekToIndex. Any read of state first calls captureState.
 */
package com.gartatro.video_player.impl

import android.os.Handler
import android.view.View

import com.gartatro.video_player.PlaybackState
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.wrappers.EventListener

abstract class VideoPlayerImpl<T: View>: VideoPlayer<T> {
    protected var eventListeners: MutableList<EventListener> = mutableListOf()
    protected var mediaListeners: MutableList<EventListener.Media> = mutableListOf()

    /**
     * Saved video id, time and sound flag; it stays null until initState or resetState creates
     * one.
     */
    protected var playerState: VideoPlayer.State? = null

    protected var lastVideoIndexAdded = -1

    /**
     * Maps a video id to its position in videos; seekToVideoId and restoreState find ids only
     * through this map, so an id missing here cannot be sought.
     */
    protected val videoIndexes = hashMapOf<String, Int?>()

    protected var videos: MutableList<MediaEntity> = mutableListOf()

    /**
     * Handler() binds to the looper of the thread that constructs the player, so the progress task
     * runs on that thread.
     */
    protected val updateProgressHandler = Handler()

    // Reports playback progress to media listeners and reschedules itself until paused
    protected val updateProgressTask = object : Runnable {
        override fun run() {
            mediaListeners.forEach { listener: EventListener.Media -> listener.onProgressUpdated(currentTime.toInt()) }
            // Reposting every PROGRESS_UPDATE_PERIOD (300 ms) gives listeners about three updates
            // a second.
            updateProgressHandler.postDelayed(this, PROGRESS_UPDATE_PERIOD)
        }
    }

    protected fun initState() {
        // An existing state is kept; only a null state is rebuilt.
        playerState?.let { return }
        resetState()
    }

    override fun addEventListener(eventListener: EventListener) {
        eventListeners.add(eventListener)
    }

    override fun removeEventListener(eventListener: EventListener) {
        eventListeners.remove(eventListener)
    }

    override fun removeAllEventListeners() {
        eventListeners.clear()
    }

    override fun addMediaEventListener(mediaListener: EventListener.Media) {
        mediaListeners.add(mediaListener)
    }

    override fun removeMediaEventListener(mediaListener: EventListener.Media) {
        mediaListeners.remove(mediaListener)
    }

    override fun removeAllMediaEventListeners() {
        mediaListeners.clear()
    }

    override val state: VideoPlayer.State?
        get() {
            // captureState runs before every read, so callers get playerState as captureState last
            // left it.
            captureState()
            return playerState
        }

    override fun restoreState() {
        if (playerState?.playbackState == PlaybackState.ENDED) {
            pause()
            eventListeners.forEach { listener: EventListener -> listener.onPlayerEnded() }
        } else {
            // If there is no state, no video id, or the id is not in videoIndexes, this returns
            // early and onStateRestored is not sent.
            seekToIndex(getIndexByVideoId(playerState?.currentVideoId ?: return) ?: return, playerState?.currentTime)
        }
        eventListeners.forEach { listener: EventListener -> listener.onStateRestored() }
    }

    override fun resetState() {
        // Starts on the current video at time 0 with sound on; videos must hold at least one
        // entry.
        playerState = VideoPlayer.State(currentVideoId = getCurrentVideo().url, currentTime = 0L, isSoundOn = true)
    }

    protected fun getCurrentVideo(): MediaEntity =
        videos.takeUnless { it.isEmpty() }?.firstOrNull { video -> video.url == playerState?.currentVideoId } ?: videos[FIRST_VIDEO_INDEX]

    protected fun getCurrentVideoIndex(): Int =
        videos.indexOf(getCurrentVideo())

    protected fun getIndexByVideoId(id: String): Int? =
        videoIndexes[id]

    override fun seekToVideoId(id: String, time: Long?): Boolean =
        getIndexByVideoId(id)?.let { seekToIndex(it, time) } ?: false

    override fun play() {
        // Each call restarts the loop; pause removes every pending post of the task.
        updateProgressHandler.removeCallbacks(updateProgressTask)
        updateProgressHandler.post(updateProgressTask)
    }

    override fun pause() {
        updateProgressHandler.removeCallbacks(updateProgressTask)
    }

    override fun onPause() {
        pause()
    }

    override fun onStop() {
        pause()
    }

    override fun onDestroy() {
        release()
    }

    override fun release() {
        // Progress reporting stops before listeners hear onPlayerReleased.
        updateProgressHandler.removeCallbacks(updateProgressTask)
        eventListeners.forEach { listener: EventListener -> listener.onPlayerReleased() }
    }
}

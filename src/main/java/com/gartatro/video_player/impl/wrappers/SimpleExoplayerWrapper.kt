/*
 * Drives a SimpleExoPlayer as a VideoPlayerImpl, keeping the player's concatenated media queue,
 * the videos list and the url-to-index map videoIndexes in step. Videos are appended to one
 * ConcatenatingMediaSource, so a player window index equals a position in videos, and removals
 * must update all three together and shift later indexes. ExoPlayer callbacks and the renderer's
 * end-of-video stream become PlaybackState updates and calls to eventListeners and mediaListeners.
 * Most control methods end with captureState, which rebuilds playerState from the current tag,
 * position and volume. release detaches the listener, frees the player and ends the subscription.
 */
package com.gartatro.video_player.impl.wrappers

import android.view.View

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.gartatro.android.common.extensions.execute
import com.gartatro.video_player.PlaybackState
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.VideoPlayerImpl
import com.gartatro.video_player.impl.data.MediaEntity
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererReceiver
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

/**
 * Start of a window in milliseconds; stop, seekToIndex and playVideoAgain use it.
 */
const val DEFAULT_SOURCE_POSITION = 0L
/**
 * Offset from ExoPlayer's 1-based STATE_* constants to a 0-based index into
 * PlaybackState.values().
 */
private const val VIDEO_END_FAULT = 1L

abstract class SimpleExoplayerWrapper<T : View>(
    protected val player: SimpleExoPlayer,
    protected val simpleExoPlayerVideoRendererReceiver: SimpleExoPlayerVideoRendererReceiver,
    protected val simpleExoPlayerSourceQueue: SimpleExoPlayerSourceQueue
) : VideoPlayerImpl<T>() {

    override var currentTag: String? = null
    /**
     * Window index of the current video, shared by the player queue and videos; updateVideoTag
     * reads it.
     */
    private var currentIndex = 0
    /**
     * Null until the first addVideo, which uses that to choose between building a new queue and
     * appending.
     */
    private var mediaSource: ConcatenatingMediaSource? = null
    private val disposables = CompositeDisposable()
    override var isPlaying = player.isPlaying

    private val exoPlayerEventListener: Player.EventListener = object : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
        }

        // A seek only tells media listeners onSeekProcessed; any other reason, such as moving to
        // another window, first resyncs currentIndex, the tag and state, then sends
        // onNextMediaReady with the new id.
        override fun onPositionDiscontinuity(reason: Int) {
            if (reason != Player.DISCONTINUITY_REASON_SEEK) {
                currentIndex = player.currentWindowIndex
                updateVideoTag()
                captureState()
            }
            playerState?.currentVideoId?.let {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    mediaListeners.forEach { listener ->
                        listener.onSeekProcessed(it)
                    }
                } else {
                    mediaListeners.forEach { listener ->
                        listener.onNextMediaReady(it)
                    }
                }
            }
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super.onTimelineChanged(timeline, reason)
            playerState?.currentVideoId?.let {
                eventListeners.forEach { listener ->
                    listener.onMediaUpdated(it)
                }
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // STATE_IDLE (1) maps to values()[0] and STATE_ENDED (4) to values()[3], so this
            // relies on PlaybackState declaring its constants in that order.
            val state = PlaybackState.values()[playbackState - VIDEO_END_FAULT.toInt()]
            // Once ended, a later buffering report is dropped entirely, leaving state and
            // listeners untouched; this keeps the ENDED set by handleVideoEndEvent from being
            // overwritten.
            if (playerState?.playbackState == PlaybackState.ENDED && state == PlaybackState.BUFFERING) {
                return
            }

            // If captureState has not yet created playerState, it stays null here.
            playerState = playerState?.copy(playbackState = state)

            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    eventListeners.forEach { listener ->
                        listener.onPlayerIsBuffering()
                    }
                }

                Player.STATE_IDLE -> {
                    eventListeners.forEach { listener ->
                        listener.onPlayerIdle()
                    }
                }

                Player.STATE_ENDED -> {
                    eventListeners.forEach { listener ->
                        listener.onPlayerEnded()
                    }
                }

                Player.STATE_READY -> {
                    eventListeners.forEach { listener ->
                        listener.onPlayerReady()
                    }
                    // After onPlayerReady, a ready player reports playing or paused depending on
                    // playWhenReady.
                    if (playWhenReady) {
                        eventListeners.forEach { listener ->
                            listener.onPlayerIsPlaying()
                        }
                    } else {
                        eventListeners.forEach { listener ->
                            listener.onPlayerPaused()
                        }
                    }
                }
            }
        }
    }

    /**
     * Volume starts at 1f, so captureState reports sound on and the first switchSound mutes.
     */
    init {
        initSimpleExoPlayerVideoRendererReceiverSubscription()
        player.addListener(exoPlayerEventListener)
        player.volume = 1f
    }

    private fun updateVideoTag() {
        currentTag = videos[currentIndex].url
    }

    /**
     * Example: with a:0, b:1, c:2, d:3, removing 1 until 3 drops b and c, moves d to 1, and
     * lastVideoIndexAdded goes from 3 to 1.
     */
    private fun removeVideoIndexes(startIndex: Int, endIndex: Int) {
        val removedCount = endIndex - startIndex
        videoIndexes.values.removeAll { it in startIndex until endIndex }
        videoIndexes.filter { (it.value ?: 0) >= endIndex }.forEach {
            videoIndexes[it.key] = (it.value ?: 0) - removedCount
        }
        lastVideoIndexAdded -= removedCount
    }

    private fun initSimpleExoPlayerVideoRendererReceiverSubscription() {
        simpleExoPlayerVideoRendererReceiver.getVideoEndEventObserver()
            .execute(subscriptionContainer = disposables, onNext = ::handleVideoEndEvent)
    }

    /**
     * A renderer-reported end pauses, then feeds a synthetic STATE_ENDED through the listener, so
     * playerState becomes ENDED and onPlayerEnded fires even though ExoPlayer itself has not
     * ended.
     */
    private fun handleVideoEndEvent(videoEnd: Boolean) {
        if (videoEnd) {
            pause()
            exoPlayerEventListener.onPlayerStateChanged(player.playWhenReady, Player.STATE_ENDED)
        }
    }

    override fun captureState() {
        // The tag is filled lazily from videos[currentIndex]; with no tag, playerState is left as
        // it is.
        if (currentTag == null && videos.isNotEmpty()) {
            updateVideoTag()
        }
        currentTag?.apply {
            // Sound counts as on only when the volume is exactly 1f, the value switchSound sets.
            playerState = playerState?.copy(
                currentVideoId = this,
                currentTime = currentTime,
                isSoundOn = player.volume == 1F
            ) ?: VideoPlayer.State(
                currentVideoId = this,
                currentTime = currentTime,
                isSoundOn = player.volume == 1F
            )
        }
    }

    /**
     * Urls already in videoIndexes are skipped; each new url takes the next index after
     * lastVideoIndexAdded.
     */
    override fun addVideo(vararg mediaEntities: MediaEntity) {
        val mediaEntitiesToAdd = mutableListOf<MediaEntity>()
        mediaEntities.forEach {
            if (!videoIndexes.containsKey(it.url)) {
                videos.add(it)
                mediaEntitiesToAdd.add(it)
                videoIndexes[it.url] = ++lastVideoIndexAdded
            }
        }
        // The first call builds the queue from all videos, sets it and prepares the player; later
        // calls append only the new entries, so window order keeps matching videos.
        val initQueue = mediaSource == null
        when {
            initQueue -> {
                mediaSource = simpleExoPlayerSourceQueue.prepareMediaQueue(videos)
                mediaSource?.let {
                    player.setMediaSource(it)
                    player.prepare()
                }
            }
            !initQueue -> {
                val mediaSource = simpleExoPlayerSourceQueue.prepareMediaQueue(mediaEntitiesToAdd)
                this.mediaSource?.addMediaSource(mediaSource)
            }
        }
        captureState()
    }

    /**
     * The entry is removed from videos, videoIndexes is renumbered, and the same window is removed
     * from the queue, keeping positions aligned.
     */
    override fun removeVideoByIndex(index: Int) {
        videos.removeAt(index)
        removeVideoIndexes(index, index + 1)
        mediaSource?.apply {
            removeMediaSource(index)
        }
    }

    override fun removeVideoByRange(startIndex: Int, endIndex: Int) {
        videos.subList(startIndex, endIndex).clear()
        removeVideoIndexes(startIndex, endIndex)
        mediaSource?.apply {
            removeMediaSourceRange(startIndex, endIndex)
        }
    }

    override fun removeVideoById(id: String) {
        // An unknown id returns without changing anything.
        val index = videoIndexes[id] ?: return

        videos.removeAt(index)
        mediaSource?.removeMediaSource(index)
        videoIndexes.remove(id)

        // Shift the indexes of every video that followed the removed one
        videoIndexes.filter {
            (index..lastVideoIndexAdded).contains(it.value)
        }.apply {
            forEach {
                videoIndexes[it.key] = (videoIndexes[it.key] ?: 1) - 1
            }
        }
        // Example: removing b from a:0, b:1, c:2 moves c to 1 and lastVideoIndexAdded from 2 to 1.
        lastVideoIndexAdded--
    }

    override fun play() {
        super.play()
        player.playWhenReady = true
        player.playerError
        captureState()
    }

    override fun pause() {
        super.pause()
        player.playWhenReady = false
        captureState()
    }

    override fun stop() {
        // Stopping pauses and rewinds the current window to its start; nothing is released.
        pause()
        seekTo(DEFAULT_SOURCE_POSITION)
        captureState()
    }

    override fun switchSound() {
        // Only a volume of exactly 0f unmutes; any other volume is treated as on and set to 0f.
        if (player.volume == 0f) {
            player.volume = 1f
            mediaListeners.forEach { listener ->
                listener.onSoundSwitched(true)
            }
        } else {
            player.volume = 0f
            mediaListeners.forEach { listener ->
                listener.onSoundSwitched(false)
            }
        }
        captureState()
    }

    override fun seekTo(ms: Long) {
        player.seekTo(ms)
        captureState()
    }

    override fun nextVideo() {
        player.next()
        // The index is read back after next(), so it matches the window the player actually landed
        // on.
        currentIndex = player.currentWindowIndex
        updateVideoTag()
        captureState()
    }

    override fun previousVideo() {
        player.previous()
        currentIndex = player.currentWindowIndex
        updateVideoTag()
        captureState()
    }

    override fun seekToIndex(index: Int, time: Long?): Boolean {
        try {
            // The player is given the requested time plus 1 ms, so a null time lands at 1 ms into
            // the window.
            player.seekTo(index, (time ?: DEFAULT_SOURCE_POSITION) + 1)
        } catch (e: IllegalSeekPositionException) {
            Timber.e(e)
            return false
        }
        currentIndex = index
        updateVideoTag()
        captureState()
        return true
    }

    override fun playVideoAgain() {
        // Restarts the current window from its start and resumes playback.
        seekToIndex(getCurrentVideoIndex(), DEFAULT_SOURCE_POSITION)
        play()
    }

    override val currentTime: Long get() = player.currentPosition

    override fun release() {
        super.release()
        // The listener is removed before the player is released, and disposables are cleared so
        // end events stop arriving.
        player.removeListener(exoPlayerEventListener)
        player.release()
        disposables.clear()
    }
}

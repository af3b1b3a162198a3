/*
 * Drives one video item in a scrolling list. It keeps each video's position and ended flag in
 * RecyclerViewVideoHandler, keyed by videoId, and turns visibility, pause, end and restart events
 * into player and view calls. setVideoId must be called before any action, because every path
 * reads the lateinit videoId. Visibility enters through setVisibleInWindow: becoming visible
 * resumes from the saved position or returns to the ended state, and leaving veils the view and
 * pauses.
 */
package com.gartatro.video_player.impl.view.behavior

import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.helpers.VideoState
import com.gartatro.video_player.impl.wrappers.EventListener

internal class VideoPlayerActionPresenterDefaultImpl(
    private val videoPlayer: VideoPlayer<*>,
    private val recyclerViewVideoHandler: RecyclerViewVideoHandler
) : GenericPresenterImpl<VideoPlayerActionView>(),
    VideoPlayerActionPresenter {

    private lateinit var videoId: String
    /**
     * Last value accepted by setVisibleInWindow. hideDarkVeil also checks it.
     */
    private var isVisible: Boolean = false
    /**
     * Set when this presenter starts playback, so onVideoGone pauses only a player it started.
     */
    private var videoStarted: Boolean = false

    private var playerEventListener: EventListener? = null

    override fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    override fun onVideoEndAction() {
        // Saves position 0 with isEnded set. Any later play then sees isEnded, comes back here,
        // and shows full progress while paused.
        recyclerViewVideoHandler.saveVideoStateByVideoId(
            videoId = videoId,
            videoState = VideoState(
                lastTimePosition = 0L,
                isEnded = true,
            ),
        )
        view?.setMaxProgress()
        videoPlayer.pause()
    }

    override fun onVideoRestartAction() {
        // Clears the ended flag before playing. Without this, startIfNotEnded would send the video
        // straight back to the end action.
        recyclerViewVideoHandler.saveVideoStateByVideoId(
            videoId = videoId,
            videoState = VideoState(
                lastTimePosition = 0L,
                isEnded = false,
            )
        )
        recyclerViewVideoHandler.playVideoByVideoId(videoId)
        videoPlayer.play()
        view?.setMinProgress(true)
        videoStarted = true
    }

    override fun onPlayAction() {
        initPlayerViewAndPlay()
    }

    override fun onPauseAction() {
        val videoItem = recyclerViewVideoHandler.getVideoByVideoId(videoId = videoId)
        // An ended video keeps its saved state. Saving the current time here would overwrite the
        // ended flag and position 0.
        if (videoItem?.videoState?.isEnded == true) {
            return
        }
        // Keeps the other saved fields and replaces the first one with the player's current time.
        // With no saved state, a new VideoState is built from that time.
        var videoState = videoItem?.videoState?.copy(videoPlayer.currentTime)
            ?: VideoState(videoPlayer.currentTime)
        recyclerViewVideoHandler.saveVideoStateByVideoId(
            videoId = videoId,
            videoState = videoState,
        )
    }

    override fun onVideoVisibleInWindow() {
        onPlayAction()
        videoStarted = true
    }

    override fun onVideoGone() {
        view?.showDarkVeil()
        view?.onGone()

        if (videoStarted) {
            videoPlayer.pause()
            videoStarted = false
        }
        playerEventListener?.let {
            videoPlayer.removeEventListener(it)
        }
    }

    override fun onProgressUpdated(progress: Int) {
        view?.updateProgress(progress = progress)
    }

    override fun setVisibleInWindow(isVisible: Boolean) {
        // A repeated report of the same visibility is ignored, so play or pause fires only on a
        // change.
        if (isVisible == this.isVisible) return
        this.isVisible = isVisible

        if (isVisible) {
            onVideoVisibleInWindow()
        } else if (!isVisible) {
            onVideoGone()
        }
    }

    override fun hideDarkVeil(forceHide: Boolean) {
        // forceHide lets a caller lift the veil while the item is not visible.
        if (isVisible || forceHide) {
            view?.hideDarkVeil()
        }
    }

    private fun initPlayerViewAndPlay() {
        playerEventListener?.let {
            videoPlayer.addEventListener(it)
        }
        // Null when nothing was saved. In that case playVideoByVideoId gets no resume time.
        val lastPosition = recyclerViewVideoHandler.getVideoByVideoId(videoId)
            ?.videoState?.lastTimePosition
        recyclerViewVideoHandler.playVideoByVideoId(
            videoId = videoId,
            time = lastPosition,
        )
        view?.initSurface()
        startIfNotEnded()
    }

    /**
     * Reads the state saved for this video. An ended one goes to onVideoEndAction and is not
     * played.
     */
    private fun startIfNotEnded() {
        if (recyclerViewVideoHandler.getVideoByVideoId(videoId)?.videoState?.isEnded == true) {
            onVideoEndAction()
        } else {
            videoPlayer.play()
        }
    }
}

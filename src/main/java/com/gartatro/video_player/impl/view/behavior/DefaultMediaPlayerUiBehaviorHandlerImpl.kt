/*
 * Turns events from a shared video player into visibility changes of the buffer, progress and
 * media-control views, and sends taps on the controls back to the player or an optional presenter.
 * Views are attached after construction through setters. Most state events first check that the
 * player's current video matches videoId, and several also check that the recycler handler does
 * not mark that video as ended, so only the bound item reacts.
 */
package com.gartatro.video_player.impl.view.behavior

import android.view.View
import android.widget.ProgressBar

import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.video_player.VideoPlayer
import com.gartatro.video_player.impl.helpers.RecyclerViewVideoHandler
import com.gartatro.video_player.impl.view.mediacontrols.SimpleMediaControlsView
import com.gartatro.video_player.impl.view.mediacontrols.SoundControlsView

/**
 * The presenter is optional: without it, play taps go straight to the player, and progress, veil
 * and restart actions are skipped.
 */
class DefaultMediaPlayerUiBehaviorHandlerImpl(
    private val videoPlayer: VideoPlayer<*>,
    private val recyclerViewVideoHandler: RecyclerViewVideoHandler,
    private val videoPlayerActionPresenter: VideoPlayerActionPresenter? = null
) : DefaultMediaPlayerUiBehaviorHandler {

    private var bufferView: View? = null
    private var progressBar: ProgressBar? = null
    private var mediaControlsView: SimpleMediaControlsView? = null
    private var soundControlsView: SoundControlsView? = null

    override var videoId: String? = null
    override var mediaItemId: String? = null

    override fun setBufferView(bufferView: View?) {
        this.bufferView = bufferView
    }

    override fun setProgressView(progressBar: ProgressBar?) {
        this.progressBar = progressBar
    }

    override fun setMediaControlsView(mediaControlsView: SimpleMediaControlsView?) {
        this.mediaControlsView = mediaControlsView
        this.mediaControlsView?.mediaControlsStatusListener = this
    }

    override fun setSoundControlsView(soundControlsView: SoundControlsView?) {
        this.soundControlsView = soundControlsView
        this.soundControlsView?.soundControlsStatusListener = this
        // With no player state yet, the view starts in the sound-on position.
        val isSoundOn = videoPlayer.state?.isSoundOn ?: true
        this.soundControlsView?.switchSound(isSoundOn)
    }

    override fun onVideoPlayerClick() {
        mediaControlsView?.performClick()
    }

    override fun showMediaControls() {
        mediaControlsView?.useController = true
    }

    override fun onMediaControlsClicked(isPlaybackRequested: Boolean) {
        if (isPlaybackRequested) {
            // onPlayAction returns Unit, so the run block executes only when no presenter is set;
            // a presenter therefore fully replaces the direct play call.
            videoPlayerActionPresenter?.onPlayAction() ?: run {
                videoPlayer.play()
            }
        } else if (!isPlaybackRequested) {
            videoPlayer.pause()
        }
    }

    override fun onSoundControlsClicked() {
        videoPlayer.switchSound()
    }

    override fun onSoundSwitched(isSoundOn: Boolean) {
        soundControlsView?.switchSound(isSoundOn)
    }

    override fun onProgressUpdated(progress: Int) {
        if (!validate()) return
        videoPlayerActionPresenter?.onProgressUpdated(progress)
    }

    override fun onPlayerIdle() {
        // Idle skips the video-id check, so an idle event hides the indicators on any item bound
        // to this player.
        mediaControlsView?.useController = false
        bufferView?.gone()
        progressBar?.gone()
    }

    override fun onPlayerIsBuffering() {
        // An ended video keeps its views instead of switching to the buffer view.
        if (!validate() || isVideoEnd()) return
        mediaControlsView?.useController = false
        bufferView?.visible()
        progressBar?.gone()
    }

    override fun onPlayerReady() {
        if (!validate() || isVideoEnd()) return
        mediaControlsView?.useController = true
        mediaControlsView?.isPlaying = false
        // Controls are enabled yet hidden; only a pause, or a playing event for another video,
        // makes them visible.
        mediaControlsView?.gone()
        progressBar?.visible()
        bufferView?.gone()
        videoPlayerActionPresenter?.hideDarkVeil()
    }

    override fun onPlayerIsPlaying() {
        val isValid = validate()
        val isEnd = isVideoEnd()
        // While another video plays, this item shows its controls in the not-playing state.
        if (!isValid) {
            mediaControlsView?.isPlaying = false
            mediaControlsView?.visible()
        }
        // The veil is force-hidden only for the bound video while it is running and not ended.
        if (!isValid || isEnd) return
        mediaControlsView?.isPlaying = true
        mediaControlsView?.gone()
        videoPlayerActionPresenter?.hideDarkVeil(forceHide = true)
    }

    override fun onPlayerPaused() {
        if (!validate() || isVideoEnd()) return
        mediaControlsView?.isPlaying = false
        mediaControlsView?.visible()
        videoPlayerActionPresenter?.onPauseAction()
    }

    override fun onPlayerEnded() {
        if (!validate()) return
        videoPlayerActionPresenter?.onVideoRestartAction()
    }

    // True when the player's current video is the one this handler is bound to.
    private fun validate(): Boolean {
        // Two nulls compare equal, so a handler without videoId counts as valid while the player
        // has no state or current id.
        return videoPlayer.state?.currentVideoId == videoId
    }

    private fun isVideoEnd(): Boolean {
        // With no bound id, no recycler entry, or no state for it, the video counts as not ended.
        val videoId = videoId ?: return false
        val videoState = recyclerViewVideoHandler.getVideoByVideoId(videoId)?.videoState
        return (videoState?.isEnded ?: false)
    }
}

/*
 * Presenter actions that a video item's UI handler delegates to: visibility notifications, play,
 * pause, end and restart actions, progress updates and hiding a dark veil.
 */
package com.gartatro.video_player.impl.view.behavior

import com.gartatro.android.common.generic.GenericPresenter

interface VideoPlayerActionPresenter : GenericPresenter<VideoPlayerActionView> {

    fun setVideoId(videoId: String)

    fun onVideoVisibleInWindow()
    fun onVideoGone()
    fun setVisibleInWindow(isVisibleInWindow: Boolean)

    fun onPlayAction()
    fun onPauseAction()
    fun onVideoEndAction()
    fun onVideoRestartAction()

    fun onProgressUpdated(progress: Int)

    fun hideDarkVeil(forceHide: Boolean = false)
}

/*
 * Contract for an object that reacts to player state, control and sound events by updating buffer,
 * progress and control views. The views arrive through setters, and the two ids bind the handler
 * to a single video so events for other videos can be told apart.
 */
package com.gartatro.video_player.impl.view.behavior

import android.view.View
import android.widget.ProgressBar

import com.gartatro.video_player.impl.view.mediacontrols.MediaControlsStatus
import com.gartatro.video_player.impl.view.mediacontrols.SimpleMediaControlsView
import com.gartatro.video_player.impl.view.mediacontrols.SoundControlsStatus
import com.gartatro.video_player.impl.view.mediacontrols.SoundControlsView
import com.gartatro.video_player.impl.wrappers.EventListener

interface DefaultMediaPlayerUiBehaviorHandler : EventListener,
    EventListener.Media,
    MediaControlsStatus,
    SoundControlsStatus {

    var mediaItemId: String?
    var videoId: String?

    fun setBufferView(bufferView: View?)
    fun setProgressView(progressBar: ProgressBar?)
    fun setMediaControlsView(mediaControlsView: SimpleMediaControlsView?)
    fun setSoundControlsView(soundControlsView: SoundControlsView?)

    fun showMediaControls()

    fun onVideoPlayerClick()
}

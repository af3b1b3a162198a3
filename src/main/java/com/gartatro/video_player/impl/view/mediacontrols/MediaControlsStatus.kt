/*
 * Reports the play state after a media-controls click.
 */
package com.gartatro.video_player.impl.view.mediacontrols

fun interface MediaControlsStatus {
    fun onMediaControlsClicked(isPlaying: Boolean)
}

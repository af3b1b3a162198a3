/*
 * Fires when the sound badge is clicked.
 */
package com.gartatro.video_player.impl.view.mediacontrols

fun interface SoundControlsStatus {
    fun onSoundControlsClicked()
}

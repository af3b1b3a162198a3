/*
 * Playback commands: pause, play, and setting the volume level.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view

interface MediaControlPublisher {
    fun pause()
    fun play()
    fun setVolume(volume: Float)
}

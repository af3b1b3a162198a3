/*
 * Declares playback commands to start, pause and set the volume level.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view

interface MediaControlPublisher {
    fun play()
    fun pause()
    fun setVolume(volume: Float)
}

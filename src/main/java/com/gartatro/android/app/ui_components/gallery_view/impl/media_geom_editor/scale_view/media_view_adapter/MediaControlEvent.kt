/*
 * Defines the two commands a media view reacts to: volume level and play or pause.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter

sealed class MediaControlEvent {

    data class Volume(val volume: Float): MediaControlEvent()

    data class PlayBack(val playWhenReady: Boolean): MediaControlEvent()
}

/*
 * Commands a media view can receive: a volume level, or play versus pause through playWhenReady.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter

sealed class MediaControlEvent {
    data class Volume(val volume: Float) : MediaControlEvent()
    data class PlayBack(val playWhenReady: Boolean) : MediaControlEvent()
}

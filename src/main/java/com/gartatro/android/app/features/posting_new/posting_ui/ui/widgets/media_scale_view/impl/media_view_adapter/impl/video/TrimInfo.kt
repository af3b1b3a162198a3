/*
 * Trim state of a media item: None, or whether a video is trimmed together with its duration.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

sealed class TrimInfo {
    object None : TrimInfo()
    data class VideoTrimInfo(val isTrimmed: Boolean, val duration: Long) : TrimInfo() {
        companion object {
            const val NONE = 0L
        }
    }
}

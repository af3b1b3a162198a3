/*
 * Describes a video's trim state: a trim flag and a duration, or None when there is no trim data.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

sealed class TrimInfo {
    data class VideoTrimInfo(val isTrimmed: Boolean, val duration: Long) : TrimInfo() {
        companion object {
            const val NONE = 0L
        }
    }
    object None : TrimInfo()
}

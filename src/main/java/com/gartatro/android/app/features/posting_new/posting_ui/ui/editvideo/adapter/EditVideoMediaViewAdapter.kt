/*
 * Extends the generic media view adapter with video playback control: a progress listener,
 * seeking, pausing, and playing either the whole video or a range.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter

import android.graphics.Bitmap
import android.util.Size

import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapter

interface EditVideoMediaViewAdapter : MediaViewAdapter {
    fun setVideoPlayingProgressListener(videoPlayingProgressListener: (Long) -> Unit)
    /**
     * Both optional arguments default to null, so callers can seek without asking for a frame
     * bitmap.
     */
    fun seekTo(
        timestamp: Long,
        preferredSize: Size? = null,
        frameAction: ((Bitmap) -> Unit)? = null,
    )

    fun pause()
    fun startPlaying(startPosition: Long, endPosition: Long)
    fun startPlaying()
}

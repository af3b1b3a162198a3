/*
 * Contract between VideoCoverView and the code that loads its tiles: the view calls attachToView
 * when the adapter is assigned and clean on detach, and listener receives cover timestamps.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview

import android.graphics.Bitmap
import android.util.Size
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface VideoCoverViewAdapter {
    fun setVideoCoverData(mediaSource: MediaSource.SingleVideoSource, mediaEffects: List<MediaEffect>)
    fun getThumbnailSize(): Size?
    fun setCoverPreview(bitmap: Bitmap)
    var listener: ((timestamp: Long) -> Unit)?
    fun attachToView(view: VideoCoverView)
    fun clean()
}

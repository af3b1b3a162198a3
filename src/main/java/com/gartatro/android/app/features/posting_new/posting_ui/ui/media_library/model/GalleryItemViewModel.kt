/*
 * Pairs a media source with its frame size and optional metadata, and derives a float aspect ratio
 * from that size.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model

import android.util.Size
import com.gartatro.android.common.utils.aspectRatio
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

data class GalleryItemViewModel(
    val source: MediaSource,
    val frameSize: Size,
    val metadata: MediaSourceMetadata?
) {
    /**
     * Evaluated once at construction, so any copy() recomputes it from the copy's own frameSize.
     */
    val aspectRatio: Float = frameSize.aspectRatio().toFloat()
}

package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model

import com.gartatro.android.domain.media_processor.domain.model.MediaSource

/**
 * Trimming needs both start and end set; duration is not used to build the trim.
 */
data class GallerySelectionViewModel(
    val source: MediaSource,
    val isValid: Boolean,
    val start: Long? = null,
    val end: Long? = null,
    val duration: Long? = null,
    val aspectRatio: Float,
    /**
     * is the media item present in the post preview
     */
    val inPreview: Boolean = false,
    /**
     * is it selected in the selection bar
     */
    val selected: Boolean = false
)

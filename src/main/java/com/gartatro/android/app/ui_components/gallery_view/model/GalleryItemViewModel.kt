/*
 * Read-only gallery entry that exposes only the media source it shows.
 */
package com.gartatro.android.app.ui_components.gallery_view.model

import com.gartatro.android.domain.media_processor.domain.model.MediaSource

interface GalleryItemViewModel {
    val source: MediaSource
}

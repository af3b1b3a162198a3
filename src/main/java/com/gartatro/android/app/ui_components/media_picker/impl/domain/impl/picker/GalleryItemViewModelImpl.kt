/*
 * Wraps a single media source as a gallery item; equality comes from that source.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker

import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

internal data class GalleryItemViewModelImpl(
  override val source: MediaSource
) : GalleryItemViewModel

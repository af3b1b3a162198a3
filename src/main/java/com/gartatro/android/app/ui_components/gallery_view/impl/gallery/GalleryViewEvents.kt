package com.gartatro.android.app.ui_components.gallery_view.impl.gallery

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel

/**
 * Events the gallery list sends through ViewEventDelegate; the row view holder emits
 * OnGalleryItemClicked on a tap of the row and OnGalleryItemCheckClicked on a tap of its checkbox.
 */
sealed class GalleryViewEvents : ViewEventContext {
  data class OnGalleryItemClicked(val galleryItem: GalleryItemViewModel) : GalleryViewEvents()
  data class OnGalleryItemCheckClicked(val galleryItem: GalleryItemViewModel) : GalleryViewEvents()
  data class OnAlbumClicked(val albumName: String) : GalleryViewEvents()
}

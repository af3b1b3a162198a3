/*
 * Declares a presenter bound to GalleryView that reacts to the view resuming and to clicks on a
 * gallery item or on its check control.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.gallery

import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.common.generic.GenericPresenter

interface GalleryPresenter : GenericPresenter<GalleryView> {
  fun onResume()

  fun onGalleryItemClicked(galleryItem: GalleryItemViewModel)
  fun onGalleryItemCheckClicked(galleryItem: GalleryItemViewModel)
}

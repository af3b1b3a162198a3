/*
 * Callbacks a gallery presenter receives: a tap on an item, a tap on its check control, and the
 * host resuming.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel

interface GalleryPresenter {
    fun onGalleryItemClicked(galleryItem: GalleryItemViewModel)
    fun onGalleryItemCheckClicked(galleryItem: GalleryItemViewModel)
    fun onResume()
}

/*
 * Events raised by gallery views and passed on as ViewEventContext values: choosing an album by
 * name, closing the gallery, and tapping either an item's check control or the item itself.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel

sealed class GalleryViewEvents : ViewEventContext {

    data class OnAlbumClicked(val albumName: String) : GalleryViewEvents()

    object OnGalleryClose : GalleryViewEvents()

    data class OnGalleryItemCheckClicked(val galleryItem: GalleryItemViewModel): GalleryViewEvents()

    data class OnGalleryItemClicked(val galleryItem: GalleryItemViewModel): GalleryViewEvents()

}

/*
 * Read-only album entry for the gallery: thumbnail URI, title and item count.
 */
package com.gartatro.android.app.ui_components.gallery_view.model

import android.net.Uri

interface GalleryAlbumItemViewModel {
    val thumbnail: Uri
    val title: String
    val itemsCount: Int
}

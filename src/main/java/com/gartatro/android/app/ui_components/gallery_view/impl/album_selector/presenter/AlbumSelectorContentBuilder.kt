/*
 * Declares the contract that turns gallery album view models into generic list items ready for
 * display.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter

import com.gartatro.android.app.ui_components.gallery_view.model.GalleryAlbumItemViewModel
import com.gartatro.android.common.recyclerview.GenericItem

interface AlbumSelectorContentBuilder {
    fun create(albums: List<GalleryAlbumItemViewModel>): List<GenericItem>
}

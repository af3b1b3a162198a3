package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.presenter

import com.gartatro.android.app.ui_components.gallery_view.impl.album_selector.adapter.AlbumSelectorItem
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryAlbumItemViewModel
import com.gartatro.android.common.recyclerview.GenericItem

import javax.inject.Inject

class AlbumSelectorContentBuilderImpl @Inject constructor() : AlbumSelectorContentBuilder {

    /**
     * Maps one item per album and keeps their order, so an empty list yields an empty list. The
     * itemsCount becomes numberOfItems.
     */
    override fun create(albums: List<GalleryAlbumItemViewModel>): List<GenericItem> {
        return albums.map { album ->
            AlbumSelectorItem(
                title = album.title,
                thumbnail = album.thumbnail,
                numberOfItems = album.itemsCount
            )
        }
    }
}

/*
 * Builds album selector content by mapping each album view model, one to one and in order, to an
 * item holding its title, thumbnail and item count.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.adapter.AlbumSelectorItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.AlbumItemViewModel
import com.gartatro.android.common.recyclerview.GenericItem

import javax.inject.Inject

class AlbumSelectorContentBuilderImpl @Inject constructor() : AlbumSelectorContentBuilder {

    /**
     * An empty album list yields an empty item list.
     */
    override fun create(albums: List<AlbumItemViewModel>): List<GenericItem> = albums.map { albumViewModel ->
        AlbumSelectorItem(albumViewModel.title, albumViewModel.thumbnail, albumViewModel.itemsCount)
    }
}

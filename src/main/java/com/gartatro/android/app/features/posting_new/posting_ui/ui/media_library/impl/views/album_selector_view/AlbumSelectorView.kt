/*
 * View contract that receives the list items to display for albums.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view

import com.gartatro.android.common.recyclerview.GenericItem

interface AlbumSelectorView {

    fun showAlbums(albumItems: List<GenericItem>)
}

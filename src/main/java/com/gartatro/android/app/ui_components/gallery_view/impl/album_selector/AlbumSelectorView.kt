/*
 * Declares the album picker's view contract, which receives the album rows to display as generic
 * list items.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.recyclerview.GenericItem

interface AlbumSelectorView : GenericView {
    fun showAlbums(albumItems : List<GenericItem>)
}

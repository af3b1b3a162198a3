/*
 * Declares the album picker's presenter contract, which receives the name of the album the user
 * chose.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.album_selector

import com.gartatro.android.common.generic.GenericPresenter

interface AlbumSelectorPresenter : GenericPresenter<AlbumSelectorView> {
    fun onAlbumSelected(selectedItemName: String)
}

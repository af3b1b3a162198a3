/*
 * Receives the name of the album the user picked.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view

interface AlbumSelectorPresenter {

    fun onAlbumSelected(selectedItemName: String)
}

package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryView
import com.gartatro.android.common.generic.GenericView

interface BaseGalleryView : GenericView,
    GalleryView,
    AlbumSelectorView {

    /** Close this fragment */
    fun close()

    /** Show the name of selected item */
    fun showSelectedAlbumName(selectedItemName: String)

    /** Show the album selector */
    fun setAlbumSelectorVisible(visible: Boolean)

    /** Enable or disable Done button */
    fun setDoneButtonEnabled(enabled: Boolean)

    /**
     * Default no-ops, so implementing views need not override the progress calls.
     */
    override fun showProgress() {
        // child will handle this
    }

    override fun hideProgress() {
        // child will handle this
    }

    /**
     * Re-declared without a body, so every implementing view must supply its own empty view
     * handling.
     */
    override fun showEmptyView()

    override fun hideEmptyView()

}

package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.GalleryPresenter
import com.gartatro.android.common.generic.GenericPresenter

/**
 * Combines the album selector and gallery presenter roles, so one presenter drives the whole
 * gallery screen for view type V.
 */
interface BaseGalleryPresenter<V : BaseGalleryView> : GenericPresenter<V>,
    AlbumSelectorPresenter,
    GalleryPresenter {

    /**
     * Called on system back, kept apart from onCloseClicked for the close button.
     */
    fun onBackPressed()

    /** Called when user click on close button */
    fun onCloseClicked()

    /** Called when user click on done button */
    fun onDoneClicked()

    /** Called when user click on album selector title section */
    fun onShowAlbumSelectorClicked()

    /** Called when user click on hide album selector */
    fun onHideAlbumSelectorClicked()

}

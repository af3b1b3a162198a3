/*
 * Joins the item callbacks of GalleryPresenter with the view binding of ViewPresenter. It adds a
 * stream of the current selection, a switch between GalleryMode values and a way to clear the
 * selection.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.ViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GallerySelectionViewModel

import io.reactivex.Observable

interface GalleryViewPresenter : GalleryPresenter, ViewPresenter<GalleryView> {
    fun observeSelection(): Observable<List<GallerySelectionViewModel>>
    fun onGalleryModeChanged(mode: GalleryMode)
    fun clearSelection()
}

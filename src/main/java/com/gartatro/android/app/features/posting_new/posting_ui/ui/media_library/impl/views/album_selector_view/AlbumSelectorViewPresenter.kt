/*
 * Album selector presenter that also exposes the chosen album names as an Observable stream,
 * combining the view-binding and selection contracts.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.ViewPresenter
import io.reactivex.Observable

interface AlbumSelectorViewPresenter : ViewPresenter<AlbumSelectorView>, AlbumSelectorPresenter {
    fun observeSelectedAlbum(): Observable<String>
}

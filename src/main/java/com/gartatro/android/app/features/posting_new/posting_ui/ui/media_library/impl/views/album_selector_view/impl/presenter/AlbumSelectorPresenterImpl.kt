/*
 * Presents the album selector. It keeps the chosen album name and pushes every change of it to the
 * media library interactor. It also renders the interactor's album stream on the view through the
 * content builder. Selection callbacks from the view feed back into the same observable, closing
 * the loop.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.impl.presenter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.MediaLibraryInteractor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.AbstractViewPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.album_selector_view.AlbumSelectorViewPresenter
import com.gartatro.android.common.generic.ObservableAny
import com.gartatro.android.common.rx.RxContext

import javax.inject.Inject

class AlbumSelectorPresenterImpl @Inject constructor(
    private val mediaLibraryInteractor: MediaLibraryInteractor,
    private val albumSelectorContentBuilder: AlbumSelectorContentBuilder
) : AbstractViewPresenter<AlbumSelectorView>(), AlbumSelectorViewPresenter,
    RxContext {

    /**
     * Starts at the literal all-media name, so a selection exists before the user picks one.
     */
    private val selectedAlbumName = ObservableAny("ALL_MEDIA_ALBUM_NAME")

    override fun observeSelectedAlbum() = selectedAlbumName.observe()

    override fun onSubscribed() {
        // Each emitted name is handed to selectAlbum.
        selectedAlbumName.observe()
            .launch(onNext = mediaLibraryInteractor::selectAlbum)

        // Mapping happens before runOnView, so only the showAlbums call needs the view.
        mediaLibraryInteractor.observeAlbums()
            .map { albums -> albumSelectorContentBuilder.create(albums) }
            .launch(onNext = { albumItems -> runOnView { showAlbums(albumItems) } })
    }

    override fun onAlbumSelected(selectedItemName: String) {
        selectedAlbumName.update { selectedItemName }
    }
}

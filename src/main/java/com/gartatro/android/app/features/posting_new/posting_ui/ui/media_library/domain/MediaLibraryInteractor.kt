/*
 * Supplies gallery media and album lists as streams; selectAlbum switches which album is in focus,
 * and refresh asks for the data to be loaded again.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.AlbumItemViewModel
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model.GalleryItemViewModel

import io.reactivex.Observable

interface MediaLibraryInteractor {

    fun observeMedia(): Observable<List<GalleryItemViewModel>>

    fun observeAlbums(): Observable<List<AlbumItemViewModel>>

    fun selectAlbum(albumName: String)

    fun refresh()
}

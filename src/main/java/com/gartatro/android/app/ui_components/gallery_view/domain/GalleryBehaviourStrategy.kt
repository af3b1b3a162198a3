/*
 * Contract through which the gallery screens read albums, media, selection and preview as RxJava
 * streams, and push clicks, effect edits and album changes back.
 */
package com.gartatro.android.app.ui_components.gallery_view.domain

import com.gartatro.android.app.ui_components.gallery_view.model.GalleryAlbumItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.GalleryItemViewModel
import com.gartatro.android.app.ui_components.gallery_view.model.SelectionItemViewModel
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import io.reactivex.Observable

/**
 * Album name constant kept beside selectAlbum and observeSelectedAlbumName, which identify albums
 * by plain strings.
 */
const val ALL_MEDIA_ALBUM_NAME = "ALL_MEDIA_ALBUM_NAME"

interface GalleryBehaviourStrategy {

  fun observeAlbums(): Observable<List<GalleryAlbumItemViewModel>>

  fun observeSelectedAlbumName(): Observable<String>

  fun observeMedia(): Observable<List<GalleryItemViewModel>>

  fun onClickItem(item: GalleryItemViewModel)

  fun onClickItemCheckMark(item: GalleryItemViewModel)

  fun observeSelection(): Observable<List<SelectionItemViewModel>>

  fun updateMediaEffects(item: SelectionItemViewModel, effects: List<MediaEffect>)

  /**
   * An empty Optional lets the stream report that no item is in preview.
   */
  fun observePreview(): Observable<Optional<SelectionItemViewModel>>

  fun setSelection(selection: List<MediaSource>)

  fun selectAlbum(albumName: String)

  fun refreshMedia()

}

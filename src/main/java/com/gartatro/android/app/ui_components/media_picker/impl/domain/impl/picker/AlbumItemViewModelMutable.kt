/*
 * Collects an album's name, thumbnail and media in mutable fields so they can be filled in step by
 * step, and exposes them as a gallery album item.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.picker

import android.net.Uri

import com.gartatro.android.app.ui_components.gallery_view.model.GalleryAlbumItemViewModel
import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media

/**
 * Each instance starts with an empty name, Uri.EMPTY and its own new list.
 */
internal data class AlbumItemViewModelMutable(
  var name: String = "",
  var thumbnailUri: Uri = Uri.EMPTY,
  val mediaUris: MutableList<Media> = mutableListOf(),
) : GalleryAlbumItemViewModel {
    override val title: String
        get() = name
    override val thumbnail: Uri
        get() = thumbnailUri
    /**
     * Reads the list size on each access, so it follows later additions.
     */
    override val itemsCount: Int
        get() = mediaUris.size
}

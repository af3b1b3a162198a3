/*
 * Holds an album's name, thumbnail and media list in mutable form so they can be filled in step by
 * step; the defaults are an empty name, Uri.EMPTY and an empty list.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl

import android.net.Uri

import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media

internal data class AlbumItemViewModelMutable(
    var name: String = "",
    var thumbnailUri: Uri = Uri.EMPTY,
    val mediaUris: MutableList<Media> = mutableListOf()
)

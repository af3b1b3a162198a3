/*
 * Holds an album's name, thumbnail Uri and media list in read-only fields.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.model

import android.net.Uri

import com.gartatro.android.domain.media_source_gallery.impl.domain.model.Media

data class Album(
    val name: String, val thumbnailUri: Uri, val medias: List<Media>
) {
    /**
     * Printing an album shows only its name.
     */
    override fun toString(): String {
        return name
    }
}

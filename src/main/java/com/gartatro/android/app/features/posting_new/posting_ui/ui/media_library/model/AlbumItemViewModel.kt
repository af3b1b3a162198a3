/*
 * Holds an album's title, thumbnail URI and item count for display.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model

import android.net.Uri

data class AlbumItemViewModel(
    val title: String,
    val thumbnail: Uri,
    val itemsCount: Int
)

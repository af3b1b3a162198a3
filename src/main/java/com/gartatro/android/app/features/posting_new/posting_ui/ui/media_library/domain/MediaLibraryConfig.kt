/*
 * Sets up the media library for either a post or a story, each carrying the items already
 * selected, empty by default.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain

import com.gartatro.android.domain.media_processor.domain.model.MediaUri

sealed class MediaLibraryConfig {
    data class Post(
        val selectedItems: List<MediaUri> = emptyList()
    ) : MediaLibraryConfig()

    data class Story(
        val selectedItems: List<MediaUri> = emptyList()
    ) : MediaLibraryConfig()
}

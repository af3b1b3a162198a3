/*
 * Request naming which media types to query and how much detail to load, defaulting to FULL.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data

import com.gartatro.android.common.utils.MediaType

data class GalleryRepositoryRequest(
    val query: List<MediaType>,
    val requestType: RequestType = RequestType.FULL,
) {

    /**
     * Vararg shortcut that always takes the FULL default.
     */
    constructor(vararg mediaTypes: MediaType)
            : this(mediaTypes.toList())
}

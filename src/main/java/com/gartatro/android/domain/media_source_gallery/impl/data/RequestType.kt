/*
 * Detail levels for a gallery request; METADATA gets only one final list.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data

enum class RequestType {
    METADATA,
    EXTENDED_METADATA,
    FULL
}

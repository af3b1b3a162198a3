/*
 * Change events from the gallery observer: Added carries the changed URI, Removed carries none.
 */
package com.gartatro.android.domain.media_source_gallery.impl.data.impl

import android.net.Uri

sealed class MediaUpdate {
    data class Added(val media: Uri) : MediaUpdate()
    object Removed : MediaUpdate()
}

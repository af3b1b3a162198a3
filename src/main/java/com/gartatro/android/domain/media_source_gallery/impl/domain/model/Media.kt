/*
 * Holds metadata for one gallery item: type, album, content URI, add time in seconds, optional
 * duration and frame rate, size, rotation, whether its format is supported, and an optional
 * thumbnail.
 */
package com.gartatro.android.domain.media_source_gallery.impl.domain.model

import android.net.Uri
import com.gartatro.android.common.media.ImageModel
import com.gartatro.android.common.utils.MediaType

data class Media(
    val mediaType: MediaType,
    val albumName: String = "",
    val uri: Uri,
    val dateAddedSecond: Long = 0,
    val duration: Long? = null,
    val width: Int = 0,
    val height: Int = 0,
    val rotation: Int = 0,
    val fps: Float? = null,
    val isMediaFormatSupported: Boolean,
    val thumbnail: ImageModel? = null
)

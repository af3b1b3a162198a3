/*
 * Computes the frame size of a media source from its metadata width and height, adjusted by its
 * metadata rotation.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.domain.impl.extensions

import android.util.Size

import com.gartatro.android.common.utils.rotate
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

/**
 * Image and video sources are handled the same way; any other source kind throws
 * IllegalStateException.
 */
fun MediaSource.mediaFrameSize() = when (this) {
    is MediaSource.SingleImageSource ->
        Size(metadata.width, metadata.height).rotate(metadata.rotation)

    is MediaSource.SingleVideoSource ->
        Size(metadata.width, metadata.height).rotate(metadata.rotation)

    else -> throw IllegalStateException("Unsupported type $this")
}

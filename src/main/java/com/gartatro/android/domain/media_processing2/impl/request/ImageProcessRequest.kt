package com.gartatro.android.domain.media_processing2.impl.request

import android.util.Size

import com.gartatro.android.common.utils.aspectRatio

private const val MAX_IMAGE_SIZE_TO_PROCESS = 4086

/**
 * Sizes within maxSize on both sides come back unchanged; the scaled side is truncated by toInt().
 */
internal fun Size.limitTo(maxSize: Int): Size {
    return if (this.width > maxSize || this.height > maxSize) {
        if (aspectRatio(this) > 1) Size(
            maxSize,
            (maxSize / aspectRatio(this)).toInt()
        ) else
            Size((maxSize * aspectRatio(this)).toInt(), maxSize)
    } else {
        this
    }
}

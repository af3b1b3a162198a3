/*
 * Pairs a chosen video MIME type with its matching encoder description.
 */
package com.gartatro.android.domain.media_processing2.impl.utils

import com.gartatro.android.domain.media_composer.VideoFormatMimeType

data class VideoFormatResult(
    val mimeType: VideoFormatMimeType,
    val encoderDescription: EncoderDescription
)

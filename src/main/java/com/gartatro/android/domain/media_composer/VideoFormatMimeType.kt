package com.gartatro.android.domain.media_composer

/**
 * Video formats the composer can encode to; [format] is the MediaCodec mime type.
 */
enum class VideoFormatMimeType(val format: String) {
    AVC("video/avc"),
    MPEG4("video/mp4v-es")
}

/*
 * Holds details for each kind of media: images carry only format support, while videos also carry
 * frame rate and duration.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.model

sealed class MediaSourceMetadata{
    data class ImageMetadata(
        val isMediaFormatSupported: Boolean
    ): MediaSourceMetadata()

    data class VideoMetadata(
        val isMediaFormatSupported: Boolean,
        val fps: Float,
        val duration: Long,
    ): MediaSourceMetadata()

}

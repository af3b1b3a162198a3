/*
 * Exception types for failed image or video processing. Each keeps a message, an optional cause
 * and a string map of context details, which the requests fill with sizes, formats and encoder
 * data.
 */
package com.gartatro.android.domain.media_processing2.impl.processing_interactor

sealed class MediaProcessingError(
    message: String,
    cause: Throwable? = null,
    val contextInfo: Map<String, String> = mapOf()
) : Exception(message, cause) {

    class ImageProcessingError(
        message: String,
        cause: Throwable?,
        contextInfo: Map<String, String>
    ) : MediaProcessingError(
        message,
        cause,
        contextInfo
    )

    class VideoProcessingError(
        message: String,
        cause: Throwable?,
        contextInfo: Map<String, String>
    ) : MediaProcessingError(
        message,
        cause,
        contextInfo
    )
}

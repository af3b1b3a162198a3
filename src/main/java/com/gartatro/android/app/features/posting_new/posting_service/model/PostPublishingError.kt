/*
 * Publishing error kinds, each keyed by an integer id.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

enum class PostPublishingError(
    val id: Int,
) {
    UNKNOWN(0),
    GENERAL_ERROR(1),
    NETWORK_ERROR(2),
    MEDIA_PROCESSING_ERROR(3),
    MEDIA_UPLOADING_ERROR(4),
    ;

    companion object {
        /**
         * Any unmatched id, such as 7, falls back to UNKNOWN instead of null.
         */
        fun findById(id: Int): PostPublishingError = PostPublishingError.values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}

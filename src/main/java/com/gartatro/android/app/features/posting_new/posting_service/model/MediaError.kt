/*
 * Media error codes, each with a stable integer id that maps back to its constant.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

enum class MediaError(val id: Int) {
    NO_ERROR(0),
    GENERAL_ERROR(1),
    PROCESSING_ERROR(2),
    UPLOAD_ERROR(3);

    companion object {
        /**
         * An unmatched id such as 99 falls back to NO_ERROR rather than throwing.
         */
        fun findById(id: Int): MediaError = MediaError.values().firstOrNull {
            it.id == id
        } ?: NO_ERROR
    }
}

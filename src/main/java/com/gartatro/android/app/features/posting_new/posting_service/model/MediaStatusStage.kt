/*
 * Media status stages, each keyed by an integer id from 0 to 5.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

enum class MediaStatusStage(val id: Int) {
    UNKNOWN(0),
    PROCESSING(1),
    UPLOADING(2),
    PROCESSING_COMPLETED(3),
    UPLOAD_COMPLETED(4),
    MOMENT_IS_PUBLISHED(5);

    companion object {
        /**
         * Scans every constant in turn, and an id with no match, such as 9, yields UNKNOWN instead
         * of an exception.
         */
        fun findById(id: Int): MediaStatusStage = MediaStatusStage.values().firstOrNull {
            it.id == id
        } ?: UNKNOWN
    }
}

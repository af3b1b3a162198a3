/*
 * Publishing outcome states, each keyed by an integer id.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

enum class PostPublishingStatus(
    val id: Int,
) {
    UNKNOWN(0),
    PUBLISHED(1),
    PARTIALLY_PUBLISHED(2),
    /**
     * Id 3 has no entry, so findById(3) returns UNKNOWN.
     */
    CANCELLED(4),
    ;

    companion object {
        fun findById(id: Int): PostPublishingStatus =
            PostPublishingStatus.values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}

/*
 * Readiness kinds of a post, each keyed by an integer id.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

enum class PostReadinessType(
    val id: Int,
) {
    UNKNOWN(0),
    /**
     * Id 1 has no entry, so findById(1) returns UNKNOWN.
     */
    SESSION(2),
    DRAFT(3),
    ;

    companion object {
        fun findById(id: Int): PostReadinessType = PostReadinessType.values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}

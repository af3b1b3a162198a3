/*
 * Tells posts from stories by an integer id.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

enum class PostRoleType(
    val id: Int,
) {
    UNKNOWN(0),
    POST(1),
    STORY(2),
    ;

    companion object {
        /**
         * Unmatched ids, including negatives, map to UNKNOWN and never to null.
         */
        fun findById(id: Int): PostRoleType = PostRoleType.values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}

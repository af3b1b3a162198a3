/*
 * Sharing audience options, each keyed by an integer id.
 */
package com.gartatro.android.app.features.posting_new.posting_service.model

enum class PostSharingAccess(
    val id: Int,
) {
    EVERYONE(0),
    NO_ONE(1),
    MUTUAL_FOLLOWERS(2),
    ;

    companion object {
        /**
         * There is no UNKNOWN fallback here, so an unmatched id such as 5 returns null.
         */
        fun findById(id: Int): PostSharingAccess? = PostSharingAccess.values().firstOrNull { it.id == id }
    }
}

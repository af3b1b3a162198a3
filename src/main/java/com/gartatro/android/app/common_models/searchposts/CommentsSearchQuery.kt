/*
 * Holds the parameters for loading comments on one post, with defaults for result limit and stats.
 */
package com.gartatro.android.app.common_models.searchposts

data class CommentsSearchQuery(
    val postId: String,
    val commentId: String? = null,
    val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT,
    val withStats: Boolean = true
)

/*
 * Describes a reply search for one comment of a post, with a result limit and a stats flag that
 * defaults to true.
 */
package com.gartatro.android.app.common_models.searchposts

data class ReplySearchQuery(
    val postId: String,
    val commentId: String,
    val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT,
    val withStats: Boolean = true,
) {
    // Identity is defined by post and comment only; limit and withStats are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or a different runtime class is never equal.
        if (javaClass != other?.javaClass) return false

        other as ReplySearchQuery

        if (postId != other.postId) return false
        if (commentId != other.commentId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only the fields equals compares, keeping equal queries on equal hashes.
        var result = postId.hashCode()
        result = 31 * result + commentId.hashCode()
        return result
    }
}

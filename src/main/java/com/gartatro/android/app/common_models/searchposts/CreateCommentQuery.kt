/*
 * Carries a new comment's post, its text and, for replies, the comment answered.
 */
package com.gartatro.android.app.common_models.searchposts

data class CreateCommentQuery(
    val postId: String,
    val text: String,
    val replyCommentId: String? = null
)

/*
 * Input for opening a comment view in one of three modes, each carrying postId: Create with
 * optional prefilled text defaulting to empty, ReplyTo naming the root comment, target comment and
 * user name, or Edit with the comment id and its current text.
 */
package com.gartatro.android.comments.impl.domain

sealed class CommentViewOpenInfo(open val postId: String) {
    data class Create(override val postId: String, val text: String = "") : CommentViewOpenInfo(postId)
    data class ReplyTo(
        override val postId: String,
        val rootCommentId: String,
        val commentId: String,
        val userName: String
    ) : CommentViewOpenInfo(postId)

    data class Edit(
        override val postId: String,
        val commentId: String,
        val text: String
    ) : CommentViewOpenInfo(postId)
}

/*
 * Comment key; data class equality compares both ids, and replyCommentId defaults to null.
 */
package com.gartatro.android.comments.impl.domain

data class CommentId(
    val commentId: String,
    val replyCommentId: String? = null
)

/*
 * Wraps a comment view with its id and viewer flags; like data defaults to null and isCreating to
 * false.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.posts.CommentView

data class PostComment(
    val commentId: CommentId,
    val commentView: CommentView,
    val isPersonal: Boolean,
    val likesCount: Int? = null,
    val isLiked: Boolean? = null,
    val isCreating: Boolean = false
)

/*
 * One-off events: a request to delete some number of comments, or a newly created comment's id.
 */
package com.gartatro.android.comments.impl.domain

sealed class PostCommentEvent {
    data class OnCommentsDeleteRequested(val numberOfComments: Int) : PostCommentEvent()
    data class OnCommentCreated(val commentId: CommentId) : PostCommentEvent()
}

/*
 * Declares screen navigation for viewing a post's comments, editing one, creating one, and
 * replying to a comment under its root comment.
 */
package com.gartatro.android.comments.impl.domain

interface PostCommentsNavigator {

	fun showComments(postId: String, config: CommentViewConfig)

	fun showCommentEdit(postId: String, commentId: String,text: String)

	fun showCreateComment(postId: String, text: String)

	fun showReplyTo(postId: String, rootCommentId: String, commentId: String, userName: String)

}

/*
 * Declares opening either the comment edit view or the comments view for a post.
 */
package com.gartatro.android.comments.impl.domain

interface PostCommentsRouter {

	fun showCommentsEditView(openInfo: CommentViewOpenInfo)

	fun showCommentsView(postId: String, config: CommentViewConfig)

}

/*
 * Routes requests to open comment screens to PostCommentsNavigator, unpacking each
 * CommentViewOpenInfo case into the matching navigator call.
 */
package com.gartatro.android.comments.impl.domain.impl

import com.gartatro.android.comments.impl.domain.CommentViewConfig
import com.gartatro.android.comments.impl.domain.CommentViewOpenInfo
import com.gartatro.android.comments.impl.domain.PostCommentsNavigator
import com.gartatro.android.comments.impl.domain.PostCommentsRouter
import javax.inject.Inject

internal class PostCommentsRouterImpl @Inject constructor(
    private val postCommentsNavigator: PostCommentsNavigator
) : PostCommentsRouter {

    override fun showCommentsView(postId: String, config: CommentViewConfig) {
        postCommentsNavigator.showComments(postId, config)
    }

    override fun showCommentsEditView(openInfo: CommentViewOpenInfo) {
        // Create goes to showCreateComment, Edit to showCommentEdit and ReplyTo to showReplyTo,
        // each passing its own fields by name; an openInfo that matches none of the three branches
        // opens nothing.
        when (openInfo) {
            is CommentViewOpenInfo.Create -> {
                postCommentsNavigator.showCreateComment(
                    postId = openInfo.postId,
                    text = openInfo.text
                )
            }
            is CommentViewOpenInfo.Edit -> {
                postCommentsNavigator.showCommentEdit(
                    postId = openInfo.postId,
                    commentId = openInfo.commentId,
                    text = openInfo.text
                )
            }
            is CommentViewOpenInfo.ReplyTo -> {
                // ReplyTo's commentId reaches the editor as replyCommentId, alongside the separate
                // rootCommentId.
                postCommentsNavigator.showReplyTo(
                    postId = openInfo.postId,
                    rootCommentId = openInfo.rootCommentId,
                    commentId = openInfo.commentId,
                    userName = openInfo.userName
                )
            }
        }
    }

}

/*
 * Defines the closed set of change events for a post's comment screen, each one carrying only the
 * data that its change needs and exposed through the DataHolderChange contract. Entries about a
 * single comment or its replies override commentId. Entries at the post, channel or list level
 * keep the empty default id. Every entry reports pushable as true except CommentDeleting.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.app.common_models.posts.UserViewV2
import com.gartatro.android.comments.impl.domain.impl.data_holder.DataHolderChange
import java.util.Date

/**
 * commentId defaults to an empty CommentId, so subtypes not tied to one comment pass nothing, and
 * pushable defaults to true and overrides the DataHolderChange member.
 */
sealed class PostCommentDataChange(
    open val commentId: CommentId = CommentId(""),
    override val pushable: Boolean = true
) : DataHolderChange {
    data class CommentText(override val commentId: CommentId, val text: String):
        PostCommentDataChange(commentId)
    data class CommentChildCount(override val commentId: CommentId, val childCountDiff: Int):
        PostCommentDataChange(commentId)
    data class CommentCreate(
        override val commentId: CommentId,
        val postId: String,
        val text: String,
        val owner: UserViewV2,
        val createAt: Date = Date(0)
    ): PostCommentDataChange(commentId)
    data class CommentDelete(override val commentId: CommentId)
        : PostCommentDataChange(commentId)
    data class CommentLike(override val commentId: CommentId, val like: Boolean)
        : PostCommentDataChange(commentId)
    data class CommentComplaint(
        override val commentId: CommentId,
        val complaintRequestBody: ComplaintRequestBody)
        : PostCommentDataChange(commentId)
    /**
     * This is the only subtype built with pushable = false.
     */
    data class CommentDeleting(override val commentId: CommentId):
        PostCommentDataChange(commentId, pushable = false)

    data class ComplaintChannel(
        val channelId: String,
        val complaintRequestBody: ComplaintRequestBody
    ) : PostCommentDataChange()
    data class BlockChannel(val channelId: String) : PostCommentDataChange()
    data class UnFollowChannel(val channelId: String) : PostCommentDataChange()
    object GetPostData: PostCommentDataChange()
    data class PostData(val postData: com.gartatro.android.comments.impl.domain.PostData): PostCommentDataChange()
    object GetComments : PostCommentDataChange()
    /**
     * toString prints only the list size rather than every comment, which keeps log output short
     * for long lists.
     */
    data class Comments(val comments: List<PostComment>): PostCommentDataChange() {
        override fun toString(): String = "${javaClass.simpleName} (comments count = ${comments.size})"
    }
    data class GetReplies(override val commentId: CommentId) : PostCommentDataChange(commentId)
    data class ClearReplies(override val commentId: CommentId) : PostCommentDataChange(commentId)
    data class Replies(override val commentId: CommentId,
                       val comments: List<PostComment>): PostCommentDataChange(commentId) {
        override fun toString(): String =
            "${javaClass.simpleName} (commentId = $commentId, comments count = ${comments.size})"
    }
    /**
     * error is nullable, so an Error may carry no detail.
     */
    data class Error(val error: PostCommentError?): PostCommentDataChange()
}

/*
 * Declares the comment actions (create, edit, delete, like, clear replies), channel blocking and
 * unfollowing, and complaints, with resulting PostCommentEvent values observed separately.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import io.reactivex.Observable

interface PostCommentsMutator {

	fun observeDataEvents(): Observable<PostCommentEvent>

	/**
	 * Both ids default to null, so a call that passes only text needs neither a root nor a reply
	 * target.
	 */
	fun createComment(
		text: String,
		rootCommentId: String? = null,
		replyCommentId: String? = null
	)

	fun updateComment(commentId: CommentId, text: String)

	fun deleteComment(commentId: CommentId)

	fun clearReplies(commentId: CommentId)

	fun likeComment(commentId: CommentId)

	fun unLikeComment(commentId: CommentId)

	fun blockChannel(channelKey: String)

	fun unfollowChannel(channelKey: String)

	/**
	 * Complaints report completion through the callback rather than through a return value.
	 */
	fun complaintComment(complaintRequestBody: ComplaintRequestBody, onCompleteCallback: () -> Unit)

	fun complaintChannel(complaintRequestBody: ComplaintRequestBody, onCompleteCallback: () -> Unit)

	fun tryCancelDeleteAll()
}

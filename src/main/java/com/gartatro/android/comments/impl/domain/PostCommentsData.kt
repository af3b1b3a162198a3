/*
 * Holds one snapshot of a post's comment state: the post data, top-level comments, replies grouped
 * by string key and a mutable error.
 */
package com.gartatro.android.comments.impl.domain

data class PostCommentsData(
	val postData: PostData?,
	val comments: List<PostComment>?,
	val replies: Map<String, List<PostComment>>,
	var error: PostCommentError? = null
) {

	override fun toString(): String {
		// Prints counts instead of contents, and flattens replies across all keys, so replies
		// {a:[x,y], b:[z]} print as 3.
		return "${javaClass.simpleName} comments = ${comments?.size ?: 0} replies = ${replies.flatMap { it.value }.size} totalComments = ${postData?.commentsCount ?: 0} error = $error"
	}

}

/*
 * Declares loading of comments, further pages and one comment's replies, with results observed as
 * PostCommentsData values.
 */
package com.gartatro.android.comments.impl.domain

import io.reactivex.Observable

interface PostCommentsLoader {

	fun observePostComments(): Observable<PostCommentsData>

	fun load()

	fun loadMore()

	fun hasMore(): Boolean

	fun loadReplies(commentId: CommentId)

}

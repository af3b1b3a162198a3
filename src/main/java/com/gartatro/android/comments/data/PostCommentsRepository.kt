/*
 * Loads, creates, edits and deletes comments and replies, and fetches a post's details. Read
 * methods take a query object and a forceUpdate flag. invalidate clears one comments or replies
 * query, and invalidateAll clears everything.
 */
package com.gartatro.android.comments.data

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.app.common_models.searchposts.CommentsSearchQuery
import com.gartatro.android.app.common_models.searchposts.CreateCommentQuery
import com.gartatro.android.app.common_models.searchposts.ReplySearchQuery
import com.gartatro.android.app.common_models.searchposts.UpdateCommentQuery
import io.reactivex.Completable
import io.reactivex.Single

interface PostCommentsRepository {
    fun getComments(query: CommentsSearchQuery, forceUpdate: Boolean): Single<List<CommentView>>

    fun getReplies(query: ReplySearchQuery, forceUpdate: Boolean): Single<List<CommentView>>

    /**
     * reason defaults to REFRESH when omitted. CREATE and DELETE are the other
     * RefreshRepliesReason values.
     */
    fun refreshReplies(
        query: ReplySearchQuery,
        reason: RefreshRepliesReason = RefreshRepliesReason.REFRESH
    ): Single<List<CommentView>>

    fun deleteComment(id: String): Completable

    fun updateComment(query: UpdateCommentQuery): Completable

    fun createComment(query: CreateCommentQuery): Single<String?>

    fun getPostInfo(postId: String): Single<PostInfo>

    /**
     * Answers synchronously, unlike the Rx-returning loaders, for the given query.
     */
    fun hasMoreComments(query: CommentsSearchQuery): Boolean

    fun invalidateAll()

    fun invalidate(query: ReplySearchQuery)

    fun invalidate(query: CommentsSearchQuery)
}

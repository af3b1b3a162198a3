/*
 * Loads the comments of a post page by page through CommentsAPI. PagedDataRepository provides the
 * caching and cursor handling, and only the request for one page is defined here.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.searchposts.CommentsSearchQuery
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.app.features.home.channels.PostCommentsRequest
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class CommentsRepository(
    private val apiService: CommentsAPI
) : PagedDataRepository<CommentsSearchQuery, CommentView, CommentView>() {

    /**
     * Each field of CommentsSearchQuery maps directly into PostCommentsRequest. The cursor comes
     * from the base class and is passed through unchanged.
     */
    override fun nextPageRequest(key: CommentsSearchQuery, cursor: Cursor?): Single<Response<DataPage<CommentView>>> {
        return apiService.comments(
            PostCommentsRequest(
                postKey = key.postId,
                parentCommentKey = key.commentId,
                withStats = key.withStats,
                limit = key.limit,
                cursor = cursor
            )
        ).map {
            // Casts the API result to the page type the base class expects. The request built here
            // matches the one in CommentRepliesRepositoryImpl, differing only in the key type.
            it as Response<DataPage<CommentView>>
        }
    }
}

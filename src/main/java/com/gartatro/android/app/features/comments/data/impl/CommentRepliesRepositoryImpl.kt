/*
 * Loads comment replies page by page from CommentsAPI, relying on PagedDataRepository for caching
 * and paging. nextPageRequest builds the request for one page. refreshReplies replaces a thread's
 * cached replies with one forced request sized to the amount already cached.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.searchposts.ReplySearchQuery
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.app.features.home.channels.PostCommentsRequest
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class CommentRepliesRepositoryImpl(
    private val apiService: CommentsAPI
) : PagedDataRepository<ReplySearchQuery, CommentView, CommentView>(), CommentRepliesRepository {

    override fun nextPageRequest(key: ReplySearchQuery, cursor: Cursor?): Single<Response<DataPage<CommentView>>> {
        return apiService.comments(
            PostCommentsRequest(
                postKey = key.postId,
                parentCommentKey = key.commentId,
                withStats = key.withStats,
                limit = key.limit,
                cursor = cursor
            )
        ).map {
            // Casts the API result to the Response<DataPage<CommentView>> type that the base class
            // expects.
            it as Response<DataPage<CommentView>>
        }
    }

    override fun refreshReplies(query: ReplySearchQuery, limitAddiction: Int): Single<List<CommentView>> {
        // defer reads the cache size at subscription time, not at the moment refreshReplies is
        // called.
        return Single.defer {
            val cachedAmount = getCachedValue(query)?.size ?: 0
            // For example, 12 cached replies with limitAddiction 1 give a reload limit of 13.
            val numberOfItems = cachedAmount + limitAddiction
            Single.just(numberOfItems)
        }.doOnSuccess {
            // This runs before flatMap, so the cache is already cleared when the new request is
            // made, including when the count is 0.
            invalidateCache(query)
        }.flatMap {
            when (it) {
                // When nothing is cached and nothing is added, no request is sent and the result
                // is an empty list.
                0 -> Single.just(emptyList())
                else -> {
                    // The copied query carries the new limit, so a single call can fetch as many
                    // replies as were cached before. The true argument forces an API call.
                    request(query.copy(limit = it),true)
                }
            }
        }
    }
}

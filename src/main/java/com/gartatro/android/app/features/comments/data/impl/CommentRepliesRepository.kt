/*
 * Declares paged, cached loading of comment replies keyed by ReplySearchQuery, with cache
 * invalidation and a refresh that reloads all cached replies in one request.
 */
package com.gartatro.android.app.features.comments.data.impl

import com.gartatro.android.app.common_models.posts.CommentView
import com.gartatro.android.app.common_models.searchposts.ReplySearchQuery
import io.reactivex.Single

interface CommentRepliesRepository {

    fun request(query: ReplySearchQuery,forceApiRequest: Boolean = false): Single<List<CommentView>>
    /**
     * limitAddiction is added to the number of cached replies to size the reload, and it defaults
     * to 0.
     */
    fun refreshReplies(query: ReplySearchQuery, limitAddiction: Int = 0): Single<List<CommentView>>
    fun invalidateCache(key: ReplySearchQuery)
    fun nextPageAvailable(key: ReplySearchQuery): Boolean
}

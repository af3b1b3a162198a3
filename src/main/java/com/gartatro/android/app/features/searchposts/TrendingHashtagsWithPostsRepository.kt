/*
 * Contract for loading trending hashtags page by page for a TrendingHashtagsWithPostsRequest, with
 * a next-page check, a forced-request option and per-request cache invalidation.
 */
package com.gartatro.android.app.features.searchposts

import com.gartatro.android.app.common_models.suggestions.TrendingHashtagViewV2

import io.reactivex.Single

interface TrendingHashtagsWithPostsRepository {
    fun nextPageAvailable(request: TrendingHashtagsWithPostsRequest): Boolean
    fun request(request: TrendingHashtagsWithPostsRequest, forceApiRequest: Boolean = false): Single<List<TrendingHashtagViewV2>>
    fun invalidateCache(request: TrendingHashtagsWithPostsRequest)
}

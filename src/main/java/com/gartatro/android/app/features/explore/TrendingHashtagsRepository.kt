/*
 * Fetches trending hashtags as a plain request-response repository keyed by a query object. Only
 * the query's limit reaches the API.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.features.hashtag.api.HashtagsAPI
import com.gartatro.android.app.features.hashtag.api.models.TrendingHashtagView
import com.gartatro.android.app.features.hashtag.api.models.TrendingHashtagsQuery
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class TrendingHashtagsRepository(
    private val service: HashtagsAPI
) : SimpleResponseRepository<TrendingHashtagsQuery, List<TrendingHashtagView>>() {

    override fun apiRequest(key: TrendingHashtagsQuery): Single<Response<List<TrendingHashtagView>>> {
        // No other field of the key affects the request, so queries that differ only in other
        // fields produce the same call.
        return service.trendingHashtags(key.limit)
    }
}

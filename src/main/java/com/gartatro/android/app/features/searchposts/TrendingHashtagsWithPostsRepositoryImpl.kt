/*
 * Supplies trending hashtag pages to the PagedDataRepository base. It turns a request key and a
 * cursor into a GetTrendingHashTagsRequest for SuggestionsAPI. The interface's nextPageAvailable,
 * request and invalidateCache have no body here, so the inherited base implementations serve them.
 * The @Inject constructor lets the injector supply SuggestionsAPI.
 */
package com.gartatro.android.app.features.searchposts

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.suggestions.TrendingHashtagViewV2
import com.gartatro.android.app.features.feeds.GetTrendingHashTagsRequest
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class TrendingHashtagsWithPostsRepositoryImpl @Inject constructor(private val service: SuggestionsAPI)
    : PagedDataRepository<TrendingHashtagsWithPostsRequest, TrendingHashtagViewV2, TrendingHashtagViewV2>(),
        TrendingHashtagsWithPostsRepository{

    /**
     * The limit and seed come from the key on every page and only the cursor changes, so all pages
     * of one request share one initial seed.
     */
    override fun nextPageRequest(key: TrendingHashtagsWithPostsRequest, cursor: Cursor?): Single<Response<DataPage<TrendingHashtagViewV2>>> {
        return service.getTrendingHashtags(
                GetTrendingHashTagsRequest(
                        cursor = cursor,
                        limit = key.limit,
                        initialSeed = key.seed
                ))
    }
}

/*
 * Pages through trending stories from the suggestions API and maps each channel view to a
 * StoryItem. The data-page base class drives nextPageRequest, supplying the cursor, and converts
 * results with mapTransportToDomain. Every request uses the same key, so all pages belong to one
 * paging sequence.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.feeds.GetTrendingStoriesRequest
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.TrendingStoriesRepository
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single

class TrendingStoriesRepositoryImpl(
    private val filterOutViewed24h: Boolean,
    private val service: SuggestionsAPI,
    private val momentChannelViewToStoryItemMapper: MomentChannelViewToStoryItemMapper
) : BaseDataPageRepository<Int, MomentChannelView, StoryItem>(), TrendingStoriesRepository {

    // Cache key that doubles as the page size limit of each request
    private val defaultKey: Int = 30


    /**
     * The key is sent as the request limit and the cursor is passed through unchanged. With the
     * default key of 30, each page asks for up to 30 stories.
     */
    override fun nextPageRequest(key: Int, cursor: Cursor?): Single<Response<DataPage<MomentChannelView>>> {
        return service.getTrendingStories(
            GetTrendingStoriesRequest(
                filterOutViewed24h = filterOutViewed24h,
                cursor  = cursor,
                limit = key,
            )
        )
    }

    /**
     * Every channel view maps to an item, because this mapper returns a non-null result.
     */
    override fun mapTransportToDomain(response: MomentChannelView): StoryItem {
        return momentChannelViewToStoryItemMapper.map(response)
    }

    override fun invalidateCache(): Completable {
        return Completable.fromAction { super.invalidateAllCache() }
    }

    /**
     * Always requests with key 30, the same key that hasNextPage checks, so both read the same
     * paging state.
     */
    override fun requestNextPage(): Single<List<StoryItem>> {
        return super.request(defaultKey, true)
    }

    override fun hasNextPage(): Single<Boolean> {
        return Single.just(super.nextPageAvailable(defaultKey))
    }
}

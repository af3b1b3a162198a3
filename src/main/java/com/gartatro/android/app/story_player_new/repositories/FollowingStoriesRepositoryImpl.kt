/*
 * Pages through the followed users' story feed by filling in the request and mapping hooks of
 * BaseDataPageRepository. nextPageRequest sends a GET_MOMENT_FEED_V4 RPC with the given cursor and
 * page size. mapTransportToDomain turns each MomentChannelViewV2 into a StoryItem through the
 * injected mapper. The public methods call the base class's request, nextPageAvailable and
 * invalidateAllCache. requestNextPage and hasNextPage both use the same fixed key.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common_models.posts.MomentChannelViewV2
import com.gartatro.android.app.common_models.rpc.RPCCall
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.feeds.GetMomentFeedRequestV4
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.FollowingStoriesRepository
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.api.FeedsMethods
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FollowingStoriesRepositoryImpl @Inject constructor(
    private val service: FeedsAPI,
    private val momentChannelViewToStoryItemMapper: MomentChannelViewToStoryItemMapper
) : BaseDataPageRepository<Int, MomentChannelViewV2, StoryItem>(),
    FollowingStoriesRepository {

    /**
     * This is both the paging key and the page size. requestNextPage passes 30 as the key, so
     * nextPageRequest sends limit = 30.
     */
    private val defaultKey = 30

    /**
     * The key becomes the request limit, and the cursor is forwarded unchanged, including when it
     * is null.
     */
    override fun nextPageRequest(
        key: Int,
        cursor: Cursor?
    ): Single<Response<DataPage<MomentChannelViewV2>>> {
        return service.getFollowingStories(
            RPCCall(
                method = FeedsMethods.GET_MOMENT_FEED_V4,
                payload = GetMomentFeedRequestV4(
                    cursor = cursor,
                    limit = key
                )
            )
        ).doOnError {}
    }

    /**
     * Maps a single transport item, with all conversion rules left to the injected mapper.
     */
    override fun mapTransportToDomain(response: MomentChannelViewV2): StoryItem {
        return momentChannelViewToStoryItemMapper.map(
            momentChannelView = response
        )
    }

    /**
     * fromAction clears the base cache only when the Completable is subscribed. It does nothing if
     * no one subscribes.
     */
    override fun invalidateCache(): Completable {
        return Completable.fromAction {
            super.invalidateAllCache()
        }
    }

    /**
     * Uses defaultKey and passes forceApiRequest = true to the base request.
     */
    override fun requestNextPage(): Single<List<StoryItem>> {
        return super.request(
            key = defaultKey,
            forceApiRequest = true
        )
    }

    /**
     * Single.just reads nextPageAvailable when hasNextPage is called, not at subscription. A
     * Single that is held and subscribed later reports the value from when it was built.
     */
    override fun hasNextPage(): Single<Boolean> {
        return Single.just(
            super.nextPageAvailable(
                key = defaultKey
            )
        )
    }
}

/*
 * Fetches pages of one multichannel's moments through MultichannelRPCAPI and turns each
 * MomentChannelView into a StoryItem. Paging state and cache belong to BaseDataPageRepository,
 * which calls nextPageRequest with a key and cursor and calls mapTransportToDomain for each item.
 * The public methods pass params.multichannelKey as that key, so one instance serves one
 * collection.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.common_models.posts.MomentChannelView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.collections.MultichannelMomentFeedRequest
import com.gartatro.android.app.features.home.channels.channelactions.api.MultichannelRPCAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryParams
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapper
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapperImpl
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core_new.CoreComponentHolder
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Pages the stories of one collection (multichannel), keyed by its multichannel key.
 */
class CollectionStoriesRepositoryImpl(
    private val params: CollectionStoriesRepositoryParams,
    private val api: MultichannelRPCAPI
) : BaseDataPageRepository<String, MomentChannelView, StoryItem>(), CollectionStoriesRepository {

    /**
     * Lazy, so CoreComponentHolder is read on the first mapped page, not at construction.
     */
    private val momentChannelViewToStoryItemMapper: MomentChannelViewToStoryItemMapper by lazy {
        // The mapper reads user info through UserInfoSharedPreferencesImpl, which is built on the
        // app context provider.
        MomentChannelViewToStoryItemMapperImpl(
            UserInfoSharedPreferencesImpl(CoreComponentHolder.get().appContextProvider)
        )
    }

    /**
     * The cursor comes from the base class and is sent unchanged in the request, alongside the
     * key.
     */
    override fun nextPageRequest(key: String, cursor: Cursor?): Single<Response<DataPage<MomentChannelView>>> =
        api.getMultichannelMomentFeed(MultichannelMomentFeedRequest(multichannelKey = key, cursor = cursor))

    override fun mapTransportToDomain(response: MomentChannelView): StoryItem =
        momentChannelViewToStoryItemMapper.map(response)

    /**
     * The clearing runs only when the Completable is subscribed. It clears the cache for every
     * key, not only for this collection's key.
     */
    override fun invalidateCache(): Completable =
        Completable.fromAction { super.invalidateAllCache() }

    /**
     * Each call asks the base class for the next page of this collection's key.
     */
    override fun requestNextPage(): Single<List<StoryItem>> =
        super.request(params.multichannelKey, true)

    /**
     * Single.just computes nextPageAvailable as soon as hasNextPage is called, not on
     * subscription, so a later subscriber gets the answer from call time.
     */
    override fun hasNextPage(): Single<Boolean> =
        Single.just(super.nextPageAvailable(params.multichannelKey))
}

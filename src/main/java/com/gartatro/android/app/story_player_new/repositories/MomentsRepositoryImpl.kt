/*
 * Loads the story timeline of one channel, page by page, for the story player. requestNextPage and
 * hasNextPage turn the fixed constructor params into one MomentTimelineRequest key. The base
 * repository passes that key and the current cursor to nextPageRequest, which translates it into
 * the feeds API's GetMomentTimelineRequest. Unlike the location repositories, the reply is
 * returned as it is, already a DataPage of PostView, and each PostView becomes a MomentItem in
 * mapTransportToDomain.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.Ordering
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.suggestions.MomentsFilterV1
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.server.MomentTimelineRequest
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.repositories.models.GetMomentTimelineRequest
import com.gartatro.android.app.story_player_new.mappers.PostViewToMomentItemMapper
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single

/**
Timeline for particular channel

[MomentsRepositoryRequest.MomentsForChannel]
 **/
class MomentsRepositoryImpl constructor(
    private val service: FeedsAPI,
    private val params: MomentsRepositoryRequest.MomentsForChannel,
    private val postViewToMomentItemMapper: PostViewToMomentItemMapper,
) : BaseDataPageRepository<MomentTimelineRequest, PostView, MomentItem>(), MomentsRepository {

    /**
     * A post the mapper cannot turn into a MomentItem throws IllegalStateException instead of
     * being dropped.
     */
    override fun mapTransportToDomain(response: PostView): MomentItem =
        postViewToMomentItemMapper.map(response) ?: throw IllegalStateException()

    override fun nextPageRequest(
        key: MomentTimelineRequest,
        cursor: Cursor?
    ): Single<Response<DataPage<PostView>>> {
        val channelKey = key.channelKey
        // Maps the key's ordering onto the API's Ordering. As an expression with no else branch,
        // it stops compiling if the key's ordering gains a value without a branch here.
        val order = when (key.ordering) {
            MomentTimelineRequest.Ordering.ASC -> Ordering.ASC
            MomentTimelineRequest.Ordering.DESC -> Ordering.DESC
        }
        // An active request asks for ACTUAL moments and an inactive one for EXPIRED ones, so one
        // request never covers both.
        val filter = if (key.active) MomentsFilterV1.ACTUAL else MomentsFilterV1.EXPIRED
        val limit = key.limit

        // The cursor is passed whole, and the reply is not reshaped, so its page and error reach
        // the base repository unchanged.
        return service.getMomentTimeline(
            GetMomentTimelineRequest(
                channelKey = channelKey,
                ordering = order,
                filter = filter,
                limit = limit,
                cursor = cursor
            )
        )
    }

    override fun invalidateCache(): Completable =
        Completable.fromAction { super.invalidateAllCache() }

    override fun requestNextPage(): Single<List<MomentItem>> {
        // The key is rebuilt from the same fixed params on every call, so each call pages through
        // one channel timeline. forceApiRequest makes it go to the network.
        return super.request(params.toMomentTimelineRequest(), forceApiRequest = true)
    }

    override fun hasNextPage(): Single<Boolean> {
        // Single.just captures nextPageAvailable when hasNextPage is called, not when the Single
        // is subscribed.
        return Single.just(super.nextPageAvailable(params.toMomentTimelineRequest()))
    }

    /**
     * Every page asks for 30 moments. The channel key and active flag pass through unchanged, and
     * the ordering maps value for value: ASC to ASC and DESC to DESC.
     */
    private fun MomentsRepositoryRequest.MomentsForChannel.toMomentTimelineRequest(): MomentTimelineRequest =
        MomentTimelineRequest(
            channelKey = channelKey,
            active = active,
            limit = 30,
            ordering = when (ordering) {
                MomentsRepositoryRequest.MomentsForChannel.Ordering.ASC -> MomentTimelineRequest.Ordering.ASC
                MomentsRepositoryRequest.MomentsForChannel.Ordering.DESC -> MomentTimelineRequest.Ordering.DESC
            }
        )

}

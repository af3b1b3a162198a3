/*
 * Loads one moment by its id through the post API and exposes it as a single-page repository of
 * moment items. The data-page base class calls nextPageRequest with the moment id as key, then
 * converts each returned post with mapTransportToDomain. requestNextPage and hasNextPage both use
 * params.momentId as the key, so the base class keeps paging state for that one id.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.story_player_new.mappers.PostViewToMomentItemMapper
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single

class MomentsSingleRepositoryImpl(
    private val service: PostActionsAPI,
    private val params: MomentsRepositoryRequest.SingleMoment,
    private val postViewToMomentItemMapper: PostViewToMomentItemMapper
) : BaseDataPageRepository<String, PostView, MomentItem>(), MomentsRepository {


    override fun nextPageRequest(
        key: String,
        cursor: Cursor?
    ): Single<Response<DataPage<PostView>>> {
        // The page always holds exactly one post and a null cursor, so it carries no position for
        // a following request.
        return service.getPostById(key)
            .map {
                // A missing result throws inside map, and RxJava delivers that as an error from
                // the returned Single rather than an empty page.
                val post = it.result ?: throw IllegalStateException()
                Response(
                    result = DataPage(cursor = null, values = listOf(post)),
                    error = it.error
                )
            }
    }

    override fun mapTransportToDomain(response: PostView): MomentItem {
        // A post the mapper cannot convert (null result) throws instead of being skipped from the
        // page.
        return postViewToMomentItemMapper.map(response) ?: throw IllegalStateException()
    }

    override fun invalidateCache(): Completable {
        // fromAction runs the invalidation only when the Completable is subscribed; it clears
        // nothing if no one subscribes.
        return Completable.fromAction { super.invalidateAllCache() }
    }

    override fun requestNextPage(): Single<List<MomentItem>> {
        return super.request(params.momentId, true)
    }

    override fun hasNextPage(): Single<Boolean> {
        return Single.just(super.nextPageAvailable(params.momentId))
    }
}

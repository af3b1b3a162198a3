/*
 * Loads story moments posted inside a rectangular map area, one page at a time, for the story
 * player. requestNextPage and hasNextPage both rebuild the same PostMarkerSearchQuery from the
 * fixed constructor params. The base repository hands that key and the current cursor to
 * nextPageRequest, which calls the search API and reshapes its reply into a DataPage of PostView.
 * Each PostView then becomes a MomentItem in mapTransportToDomain, and invalidateCache clears what
 * the base repository holds.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.searchposts.PostMarkerSearchQuery
import com.gartatro.android.app.common_models.searchposts.PostSearchQueryData
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.common_models.searchposts.SortType
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.story_player_new.mappers.PostViewToMomentItemMapper
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single

/**
Moments for particular area

[MomentsRepositoryRequest.MomentsForLocationArea]
 **/
class MomentLocationRepositoryImpl constructor(
    private val api: SearchAPI,
    private val params: MomentsRepositoryRequest.MomentsForLocationArea,
    private val postViewToMomentItemMapper: PostViewToMomentItemMapper,
) : BaseDataPageRepository<PostMarkerSearchQuery, PostView, MomentItem>(), MomentsRepository {

    /**
     * The mapper may return null. A PostView it cannot map throws IllegalStateException with no
     * message instead of being left out.
     */
    override fun mapTransportToDomain(response: PostView): MomentItem =
        postViewToMomentItemMapper.map(response) ?: throw IllegalStateException()

    override fun nextPageRequest(
        key: PostMarkerSearchQuery,
        cursor: Cursor?
    ): Single<Response<DataPage<PostView>>> {
        // The query text is the string form of postSearchQueryData, or null when there is none,
        // and results are always requested sorted by time. Only the cursor's after value is sent,
        // so the first call, with a null cursor, sends no cursor at all.
        return api.searchPosts(
            query = key.postSearchQueryData?.toString(),
            coordinates = key.coordinatesString,
            sort = SortType.TIME,
            limit = key.limit,
            cursor = cursor?.after,
            owner = key.ownerKey,
            userGroup = key.userGroup
        ).map {
            // Only the forward cursor is kept. A missing result becomes an empty page with no
            // cursor, unless the response carries an error, which is then passed on.
            com.gartatro.android.core.rest.Response(
                if (it.result == null && it.error != null) null else DataPage(
                    cursor = it.result?.cursor?.let { Cursor(after = it, before = null) },
                    values = it.result?.data.orEmpty()
                ),
                error = it.error
            )
        }
    }

    /**
     * fromAction defers the work, so the cache is cleared when the Completable is subscribed, not
     * when this method is called.
     */
    override fun invalidateCache(): Completable =
        Completable.fromAction { super.invalidateAllCache() }

    override fun requestNextPage(): Single<List<MomentItem>> {
        // The key is rebuilt from the same fixed params on every call, so each call pages through
        // one search. forceApiRequest makes it go to the network.
        return super.request(params.toPostMarkerSearchQuery(), forceApiRequest = true)
    }

    override fun hasNextPage(): Single<Boolean> {
        // Single.just takes a value that is already computed, so nextPageAvailable is checked when
        // hasNextPage is called, not when the Single is subscribed.
        return Single.just(super.nextPageAvailable(params.toPostMarkerSearchQuery()))
    }


    /**
     * Every key asks for stories only. The two corners are copied field by field into new
     * Coordinates, while sort, limit, owner key and user group pass through unchanged.
     */
    private fun MomentsRepositoryRequest.MomentsForLocationArea.toPostMarkerSearchQuery(): PostMarkerSearchQuery =
        PostMarkerSearchQuery(
            postSearchQueryData = PostSearchQueryData(
                postType = PostType.STORY,
                fineFilter = finePostFilter,
            ),
            northWest = Coordinates(
                latitude = northWest.latitude,
                longitude = northWest.longitude
            ),
            southEast = Coordinates(
                latitude = southEast.latitude,
                longitude = southEast.longitude
            ),
            sort = sort,
            limit = limit,
            ownerKey = ownerKey,
            userGroup = userGroup
        )

}

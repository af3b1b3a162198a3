/*
 * Loads story moments that fall inside a polygon on the map, page by page, for the story player.
 * requestNextPage and hasNextPage rebuild one PostMarkerPolygonSearchQuery from the fixed
 * constructor params. The base repository passes that key and the current cursor to
 * nextPageRequest, which calls the posts API's polygon lookup and reshapes the reply into a
 * DataPage. Each returned post becomes a MomentItem in mapTransportToDomain, and invalidateCache
 * clears whatever the base repository holds.
 */
package com.gartatro.android.app.story_player_new.repositories

import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.posts.GetWithinPolygonRequest
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.searchposts.PostMarkerPolygonSearchQuery
import com.gartatro.android.app.common_models.searchposts.PostSearchQueryData
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.features.notification.data.impl.rest.PostRoleV2
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepository
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MomentsRepositoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.story_player_new.mappers.PostViewToMomentItemMapper
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Moments for particular area described as polygon
 *
 * [MomentsRepositoryRequest.MomentsForPolygonLocationArea]
 **/
class MomentPolygonLocationRepositoryImpl constructor(
    private val api: PostsAPI,
    private val params: MomentsRepositoryRequest.MomentsForPolygonLocationArea,
    private val postViewToMomentItemMapper: PostViewToMomentItemMapper,
) : BaseDataPageRepository<PostMarkerPolygonSearchQuery, PostViewV2PostLikedBy, MomentItem>(),
    MomentsRepository {

    /**
     * When the mapper returns null for a post, this throws IllegalStateException rather than
     * leaving the post out of the page.
     */
    override fun mapTransportToDomain(response: PostViewV2PostLikedBy): MomentItem =
        postViewToMomentItemMapper.map(response) ?: throw IllegalStateException()

    /**
     * The time frame comes from the fine filter's duration. It is null when there is no filter or
     * no query data. The post role is always STORY, and the whole cursor is sent, not just its
     * after value. Each polygon vertex becomes a GeoLocation with longitude as the first argument
     * and latitude as the second, so swapping them would place the polygon elsewhere.
     */
    override fun nextPageRequest(
        key: PostMarkerPolygonSearchQuery,
        cursor: Cursor?
    ): Single<Response<DataPage<PostViewV2PostLikedBy>>> =
        api.getWithinPolygon(
            GetWithinPolygonRequest(
                timeFrame = key.postSearchQueryData?.fineFilter?.toDuration(),
                onlyFollowed = key.onlyFollowed,
                postRole = PostRoleV2.STORY,
                polygon = key.polygon.coordinates.map { GeoLocation(it.longitude, it.latitude) },
                cursor = cursor,
                limit = key.limit
            )
        ).map {
            // Only the forward cursor is carried over. A missing result becomes an empty page with
            // no cursor, unless the response carries an error, which is then passed on.
            Response(
                if (it.result == null && it.error != null) null else DataPage(
                    cursor = it.result?.cursor?.let { Cursor(after = it.after, before = null) },
                    values = it.result?.values.orEmpty()
                ),
                error = it.error
            )
        }


    /**
     * fromAction defers the clearing until the Completable is subscribed.
     */
    override fun invalidateCache(): Completable =
        Completable.fromAction { super.invalidateAllCache() }

    override fun requestNextPage(): Single<List<MomentItem>> {
        // The key is rebuilt from the same fixed params on every call, so each call pages through
        // one polygon query. forceApiRequest makes it go to the network.
        return super.request(params.toPostMarkerSearchQuery(), forceApiRequest = true)
    }

    override fun hasNextPage(): Single<Boolean> {
        // Single.just captures nextPageAvailable at the moment hasNextPage is called, not at
        // subscription.
        return Single.just(super.nextPageAvailable(params.toPostMarkerSearchQuery()))
    }


    /**
     * Only the stories-only filter, the followed-only flag, the polygon and the limit go into the
     * key. The params' polygonLine is passed in as it is.
     */
    private fun MomentsRepositoryRequest.MomentsForPolygonLocationArea.toPostMarkerSearchQuery(): PostMarkerPolygonSearchQuery =
        PostMarkerPolygonSearchQuery(
            postSearchQueryData = PostSearchQueryData(
                postType = PostType.STORY,
                fineFilter = finePostFilter,
            ),
            onlyFollowed = onlyFollowed,
            polygon = polygonLine,
            limit = limit
        )

}

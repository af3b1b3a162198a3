/*
 * Loads posts inside a map polygon one page at a time from the posts API, keeping only REGULAR
 * posts and, if requested, only followed authors. nextPageRequest builds a GetWithinPolygonRequest
 * from the PostsForHotspot fields and the full cursor. It then rewrites the response so that a
 * page is always returned unless an error came back. BasePostsRepositoryV2LikedBy does the item
 * mapping.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.posts.GetWithinPolygonRequest
import com.gartatro.android.app.common_models.posts.PostViewV2PostLikedBy
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.notification.data.impl.rest.PostRoleV2
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

internal class HotspotsPostsRepository(
    private val api: PostsAPI,
    request: PostsSourceFactoryRequest.PostsForHotspot,
    cursorCache: CursorCache<PostsSourceFactoryRequest.PostsForHotspot, Cursor>,
) : BasePostsRepositoryV2LikedBy<PostsSourceFactoryRequest.PostsForHotspot>(
    request,
    cursorCache
), PostsRepository {

    /**
     * A missing finePostFilter sends a null timeFrame. The response is rebuilt: a null result
     * becomes an empty page, unless the response carries an error, which is then passed on.
     */
    override fun nextPageRequest(
        key: PostsSourceFactoryRequest.PostsForHotspot,
        cursor: Cursor?,
    ): Single<Response<DataPage<PostViewV2PostLikedBy>>> = api.getWithinPolygon(GetWithinPolygonRequest(
        timeFrame = key.finePostFilter?.toDuration(),
        onlyFollowed = key.onlyFollowed,
        postRole = PostRoleV2.REGULAR,
        polygon = key.polygonLine.coordinates.map {
            // Each polygon point is copied into a GeoLocation by named arguments, so the
            // constructor's parameter order does not matter; an empty polygonLine sends an empty
            // list.
            GeoLocation(longitude = it.longitude, latitude = it.latitude)
        },
        cursor = cursor,
        limit = key.limit
    )).map { response ->
        Response(result = if (response.result == null && response.error != null) null else DataPage(
            cursor = response.result?.cursor?.let {
                // Only after is kept from the returned cursor, and any before value from the
                // server is dropped. A missing cursor stays null, so with result and error both
                // null the page is DataPage(cursor = null, values = empty).
                Cursor(
                    after = it.after,
                    before = null
                )
            },
            values = response.result?.values ?: emptyList()
        ), error = response.error)
    }
}

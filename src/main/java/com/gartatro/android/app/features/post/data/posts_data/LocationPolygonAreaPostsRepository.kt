/*
 * Fetches pages of liked-by post views for posts inside a polygon, as the nextPageRequest override
 * for BasePostsRepositoryV2LikedBy, which is handed the request and its cursor cache. Each call
 * turns the key and cursor into a GetWithinPolygonRequest for PostsAPI.getWithinPolygon. It then
 * rebuilds the response so the page carries only an after cursor and a non-null value list. For
 * example, a server cursor with after "a" and before "b" comes back as after "a", before null.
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

internal class LocationPolygonAreaPostsRepository(
    private val api: PostsAPI,
    request: PostsSourceFactoryRequest.PostsForPolygonLocationArea,
    cursorCache: CursorCache<PostsSourceFactoryRequest.PostsForPolygonLocationArea, Cursor>
) : BasePostsRepositoryV2LikedBy<PostsSourceFactoryRequest.PostsForPolygonLocationArea>(
    request,
    cursorCache
),
    PostsRepository {

    /**
     * A null result becomes a page with no cursor and an empty value list, unless the response
     * carries an error: then the result stays null, so the error is passed on.
     */
    override fun nextPageRequest(
        key: PostsSourceFactoryRequest.PostsForPolygonLocationArea,
        cursor: Cursor?
    ): Single<Response<DataPage<PostViewV2PostLikedBy>>> {
        // Every field comes from the key passed in, not the constructor's request. timeFrame is
        // null whenever finePostFilter is null, and postRole is always REGULAR.
        return api.getWithinPolygon(
            GetWithinPolygonRequest(
                timeFrame = key.finePostFilter?.toDuration(),
                onlyFollowed = key.onlyFollowed,
                postRole = PostRoleV2.REGULAR,
                polygon = key.polygonLine.coordinates.map {
                    // Arguments are positional, longitude first and latitude second, so swapping
                    // them would move every polygon point.
                    GeoLocation(it.longitude, it.latitude)
                },
                cursor = cursor,
                limit = key.limit
            )
        ).map { response ->
            // Keep only the forward cursor of the page
            Response(
                result = if (response.result == null && response.error != null) null else DataPage(
                    cursor = response.result?.cursor?.let { Cursor(after = it.after, before = null) },
                    values = response.result?.values.orEmpty()
                ),
                error = response.error
            )
        }
    }
}

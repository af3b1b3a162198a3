/*
 * Loads posts in a rectangular map area through the search API, one page at a time.
 * nextPageRequest turns the PostsForLocationArea into a post-type query string and a
 * corner-coordinate string and passes sort and limit unchanged. It then rewrites the search
 * response into a DataPage of PostView, which BasePostsRepository maps to posts.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

/**
 * Unlike the hotspot repository, the search API here takes a single cursor value rather than a
 * Cursor object.
 */
internal class LocationAreaPostsRepository(
    private val api: SearchAPI,
    request: PostsSourceFactoryRequest.PostsForLocationArea,
    cursorCache: CursorCache<PostsSourceFactoryRequest.PostsForLocationArea, Cursor>,
) : BasePostsRepository<PostsSourceFactoryRequest.PostsForLocationArea>(request, cursorCache), PostsRepository {

    /**
     * Only cursor.after is sent, and a null cursor sends null. The returned cursor value becomes
     * Cursor.after with before null. A null result gives an empty page, unless the response carries
     * an error: then the result stays null, so the error is passed on.
     */
    override fun nextPageRequest(
        key: PostsSourceFactoryRequest.PostsForLocationArea, cursor: Cursor?
    ): Single<Response<DataPage<PostView>>> = api.searchPosts(
        query = getPostSearchQueryData(key),
        coordinates = getCoordinatesString(key),
        sort = key.sort,
        limit = key.limit,
        cursor = cursor?.after
    ).map { response ->
        Response(result = if (response.result == null && response.error != null) null else DataPage(
            cursor = response.result?.cursor?.let {
                Cursor(
                    after = it,
                    before = null
                )
            },
            values = response.result?.data ?: emptyList()
        ), error = response.error)
    }

    /**
     * REGULAR always comes first. When the filter text is not empty, the result is REGULAR's
     * string, a comma, then the filter's string; with no filter, only REGULAR's string is sent.
     */
    private fun getPostSearchQueryData(key: PostsSourceFactoryRequest.PostsForLocationArea): String {
        // A null filter and a filter whose toString is empty both fall into the REGULAR-only
        // branch.
        return (key.finePostFilter?.toString() ?: "").let { postType ->
            when {
                // The nested template only puts a comma in front of the filter text.
                postType.isNotEmpty() -> "${PostType.REGULAR.toString()}${",${postType}"}"
                else -> PostType.REGULAR.toString()
            }
        }
    }

    /**
     * Joins the corners with commas and no spaces, in the order north-west latitude, north-west
     * longitude, south-east latitude, south-east longitude. For example, NW (10, 20) and SE (5,
     * 25) give the values in the order 10,20,5,25.
     */
    private fun getCoordinatesString(key: PostsSourceFactoryRequest.PostsForLocationArea): String {
        return "${key.northWest.latitude},${key.northWest.longitude},${key.southEast.latitude},${key.southEast.longitude}"
    }
}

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
 * Pages trending posts through the search endpoint, keyed by one Trending request.
 */
internal class TrendingPostsRepository(
    private val api: SearchAPI,
    request: PostsSourceFactoryRequest.Trending,
    cursorCache: CursorCache<PostsSourceFactoryRequest.Trending, Cursor>
) : BasePostsRepository<PostsSourceFactoryRequest.Trending>(request, cursorCache), PostsRepository {

    override fun nextPageRequest(
        key: PostsSourceFactoryRequest.Trending,
        cursor: Cursor?
    ): Single<Response<DataPage<PostView>>> {
        // The query always starts with PostType.REGULAR, followed by a comma and finePostFilter;
        // with a filter F it reads "<REGULAR>,F". onlyInterests is fixed to false. A missing
        // result maps to an empty page with a null cursor, unless the response carries an error,
        // which is then passed on. A returned cursor becomes after, with before null.
        return api.searchPosts(
            query = "${PostType.REGULAR},${key.finePostFilter}",
            category = key.category,
            sort = key.sort,
            limit = key.limit,
            onlyInterests = false,
            cursor = cursor?.after,
        ).map { response ->
            Response(
                result = if (response.result == null && response.error != null) null else DataPage(
                    cursor = response.result?.cursor?.let { Cursor(before = null, after = it) },
                    values = response.result?.data.orEmpty()
                ),
                error = response.error
            )
        }
    }
}

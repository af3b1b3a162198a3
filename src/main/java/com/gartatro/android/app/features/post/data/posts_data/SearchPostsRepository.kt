package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

/**
 * Pages search results for one Search request; paging state is kept in the given cursor cache by
 * the base class.
 */
internal class SearchPostsRepository(
    private val api: SearchAPI,
    request: PostsSourceFactoryRequest.Search,
    cursorCache: CursorCache<PostsSourceFactoryRequest.Search, Cursor>
) : BasePostsRepository<PostsSourceFactoryRequest.Search>(request, cursorCache), PostsRepository {

    /**
     * A null cursor requests the first page; otherwise only its after value is sent.
     */
    override fun nextPageRequest(key: PostsSourceFactoryRequest.Search, cursor: Cursor?): Single<Response<DataPage<PostView>>> {
        // The search result is rewrapped as a DataPage. A missing result gives an empty page with
        // a null cursor, unless the response carries an error, which is then passed on. A returned
        // cursor becomes the after side of a Cursor, with before left null.
        return api.searchPosts(
            query = key.query,
            keywords = key.keywords,
            sort = key.sort,
            limit = key.limit,
            cursor = cursor?.after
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

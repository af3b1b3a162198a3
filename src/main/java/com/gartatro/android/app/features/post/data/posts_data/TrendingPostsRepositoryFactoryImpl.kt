/*
 * Builds a new TrendingPostsRepository on each create call from the injected SearchAPI, the
 * trending request and a cursor cache that PostsCursorCacheFactory creates for that request.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory
import com.gartatro.android.app.features.searchposts.SearchAPI

import javax.inject.Inject

class TrendingPostsRepositoryFactoryImpl @Inject constructor(
    private val service: SearchAPI,
    private val postsCursorCacheFactory: PostsCursorCacheFactory
) : TrendingPostsRepositoryFactory {
    override fun create(request: PostsSourceFactoryRequest.Trending): PostsRepository {
        // This uses the same SearchAPI as the search factory; only the request type and the
        // repository type differ.
        return TrendingPostsRepository(
            service,
            request,
            postsCursorCacheFactory.create(request)
        )
    }
}

/*
 * Builds a new SearchPostsRepository on each create call from the injected SearchAPI, the search
 * request and a cursor cache that PostsCursorCacheFactory creates for that request.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory
import com.gartatro.android.app.features.searchposts.SearchAPI

import javax.inject.Inject

class SearchPostsRepositoryFactoryImpl @Inject constructor(
    private val service: SearchAPI,
    private val postsCursorCacheFactory: PostsCursorCacheFactory
) : SearchPostsRepositoryFactory {

    override fun create(request: PostsSourceFactoryRequest.Search): PostsRepository {
        // The repository's constructor needs a cache typed to the Search request.
        return SearchPostsRepository(
            service,
            request,
            postsCursorCacheFactory.create(request)
        )
    }
}

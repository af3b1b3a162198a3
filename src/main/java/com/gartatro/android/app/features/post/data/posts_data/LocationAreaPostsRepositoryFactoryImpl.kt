/*
 * Builds location-area post repositories. Each create call gets a cursor cache from
 * PostsCursorCacheFactory for the request. It then wires that cache, the request and SearchAPI
 * into a LocationAreaPostsRepository.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory
import com.gartatro.android.app.features.searchposts.SearchAPI
import javax.inject.Inject

class LocationAreaPostsRepositoryFactoryImpl @Inject constructor(
    private val service: SearchAPI,
    private val postsCursorCacheFactory: PostsCursorCacheFactory,
) : LocationAreaPostsRepositoryFactory {

    override fun create(request: PostsSourceFactoryRequest.PostsForLocationArea): PostsRepository {
        // The cache is built from the same request object the repository receives, and it must
        // exist first because the repository's constructor takes it.
        val cursorCache = postsCursorCacheFactory.create(request)
        return LocationAreaPostsRepository(service, request, cursorCache)
    }
}

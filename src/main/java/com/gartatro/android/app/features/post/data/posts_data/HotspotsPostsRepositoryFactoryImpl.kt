/*
 * Creates a HotspotsPostsRepository for each hotspot request, giving it the posts API and a cursor
 * cache that PostsCursorCacheFactory makes for that request.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory
import javax.inject.Inject

class HotspotsPostsRepositoryFactoryImpl @Inject constructor(
    private val service: PostsAPI,
    private val postsCursorCacheFactory: PostsCursorCacheFactory,
) : HotspotsPostsRepositoryFactory {

    override fun create(request: PostsSourceFactoryRequest.PostsForHotspot): PostsRepository {
        // Unlike the channel factory there is no fake-key branch: every request gets the
        // API-backed repository, and each call builds a new instance.
        return HotspotsPostsRepository(
            service,
            request,
            postsCursorCacheFactory.create(request)
        )
    }
}

/*
 * Builds hashtag repositories. Each create call asks PostsCursorCacheFactory for a cursor cache
 * for the request, then passes it with the request and PostsAPI to
 * PopularPostsByHashtagRepository.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory
import javax.inject.Inject

class PopularPostsByHashtagRepositoryFactoryImpl @Inject constructor(
    private val service: PostsAPI,
    private val postsCursorCacheFactory: PostsCursorCacheFactory,
) : PopularPostsByHashtagRepositoryFactory {

    override fun create(request: PostsSourceFactoryRequest.PopularByHashtag): PostsRepository {
        // The cache is created before the repository, since the repository takes it as a
        // constructor argument along with the same request.
        val cursorCache = postsCursorCacheFactory.create(request)
        return PopularPostsByHashtagRepository(
            service,
            request,
            cursorCache
        )
    }
}

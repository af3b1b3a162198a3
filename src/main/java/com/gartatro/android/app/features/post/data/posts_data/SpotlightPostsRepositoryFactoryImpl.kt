/*
 * Builds a new SpotlightPostsRepository on each create call from the injected SuggestionsAPI, the
 * spotlight request and a cursor cache that PostsCursorCacheFactory creates for that request.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory

import javax.inject.Inject

class SpotlightPostsRepositoryFactoryImpl @Inject constructor(
    private val service: SuggestionsAPI,
    private val postsCursorCacheFactory: PostsCursorCacheFactory
) : SpotlightPostsRepositoryFactory {

    override fun create(request: PostsSourceFactoryRequest.Spotlight): PostsRepository {
        // The constructor is called directly, so its @Inject annotation is not used on this path.
        return SpotlightPostsRepository(
            service,
            request,
            postsCursorCacheFactory.create(request)
        )
    }
}

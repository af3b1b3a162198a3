/*
 * Turns a popular-by-media request into a PostsRepository, pairing the injected PostsAPI with that
 * request and a cursor cache that PostsCursorCacheFactory creates for it.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory

import javax.inject.Inject

class PopularPostsByMediaTypeRepositoryFactoryImpl @Inject constructor(
    private val service: PostsAPI,
    private val postsCursorCacheFactory: PostsCursorCacheFactory
) : PopularPostsByMediaTypeRepositoryFactory {

    override fun create(request: PostsSourceFactoryRequest.PopularByMedia): PostsRepository {
        // Each call builds a new repository, and its cache is created from the same request object
        // the repository receives.
        return PopularPostsByMediaTypeRepository(
            service,
            request,
            postsCursorCacheFactory.create(request)
        )
    }
}

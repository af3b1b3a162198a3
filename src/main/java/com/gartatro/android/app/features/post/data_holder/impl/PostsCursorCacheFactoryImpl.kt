/*
 * Each call to create returns a new PostsCursorCacheImpl that uses the one injected post database
 * repository, so the caches differ only in the request type they accept as keys.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

import javax.inject.Inject

class PostsCursorCacheFactoryImpl @Inject constructor(
    private val gartatroPostDbRepository: GartatroPostDbRepository
) : PostsCursorCacheFactory {

    override fun <QUERY: PostsSourceFactoryRequest> create(request: QUERY): PostsCursorCache<QUERY> {
        return PostsCursorCacheImpl(gartatroPostDbRepository)
    }
}

/*
 * Builds a PostsDataStatePublisher for a posts source request by handing the request and the
 * injected GartatroPostDbRepository to PostsDataStatePublisherImpl. Unlike the monitor factory, it
 * keeps the request itself and leaves serialization to each publish.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisher
import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisherFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest

import javax.inject.Inject

class PostsDataStatePublisherFactoryImpl @Inject constructor(
    private val gartatroPostDbRepository: GartatroPostDbRepository,
) : PostsDataStatePublisherFactory {
    override fun create(postsSourceFactoryRequest: PostsSourceFactoryRequest): PostsDataStatePublisher =
        PostsDataStatePublisherImpl(
            request = postsSourceFactoryRequest,
            gartatroPostDbRepository = gartatroPostDbRepository,
        )
}

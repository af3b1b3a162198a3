/*
 * Builds a PostsDataStateMonitor for a posts source request by turning the request into a string
 * with serializeToString. It passes that string, with the injected GartatroPostDbRepository, to
 * PostsDataStateMonitorImpl. The publisher serializes its request the same way, so monitor and
 * publisher for one request share a query key.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.PostsDataStateMonitor
import com.gartatro.android.app.features.post.data_holder.PostsDataStateMonitorFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.serializeToString

import javax.inject.Inject

class PostsDataStateMonitorFactoryImpl @Inject constructor(
    private val gartatroPostDbRepository: GartatroPostDbRepository,
) : PostsDataStateMonitorFactory {
    override fun create(postsSourceFactoryRequest: PostsSourceFactoryRequest): PostsDataStateMonitor =
        PostsDataStateMonitorImpl(
            postsSourceFactoryRequest.serializeToString(),
            gartatroPostDbRepository,
        )
}

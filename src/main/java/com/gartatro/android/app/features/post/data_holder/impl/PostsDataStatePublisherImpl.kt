/*
 * Writes a list of posts to the repository under the serialized query string of its request.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.PostsDataStatePublisher
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.serializeToString
import com.gartatro.android.app.features.post.model.GartatroPost

import io.reactivex.Completable

internal class PostsDataStatePublisherImpl(
    private val request: PostsSourceFactoryRequest,
    private val gartatroPostDbRepository: GartatroPostDbRepository,
) : PostsDataStatePublisher {
    /**
     * Completable.defer means the query is serialized and the repository is called only when the
     * result is subscribed, once per subscription. Calling publish alone writes nothing.
     */
    override fun publish(
        stateUpdate: List<GartatroPost>,
        forceUpdate: Boolean,
    ): Completable = Completable.defer {
        val query = request.serializeToString()
        // forceUpdate picks setPostsForQuery; otherwise the same key and list go to
        // addPostsForQuery.
        if (forceUpdate) {
            gartatroPostDbRepository.setPostsForQuery(query, stateUpdate)
        } else {
            gartatroPostDbRepository.addPostsForQuery(query, stateUpdate)
        }
    }
}

/*
 * Writes a published post into the database under the query string of a single-post request, and
 * completes without a write when the update is empty.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisher
import com.gartatro.android.app.features.post.data_holder.serializeToString
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.generic.Optional
import io.reactivex.Completable

internal class SinglePostDataStatePublisherImpl(
    private val gartatroPostDbRepository: GartatroPostDbRepository
) : SinglePostDataStatePublisher {

    /**
     * forceUpdate is not read here: a Some is written whatever its value, and a None always
     * completes at once.
     */
    override fun publish(stateUpdate: Optional<GartatroPost>, forceUpdate: Boolean) = Completable
        .defer {
            when (stateUpdate) {
                is Optional.Some -> gartatroPostDbRepository
                    .addPostsForQuery(
                        query = PostsSourceFactoryRequest.SinglePost().serializeToString(),
                        posts = listOf(stateUpdate.value)
                    )
                is Optional.None -> Completable.complete()
            }
        }
}

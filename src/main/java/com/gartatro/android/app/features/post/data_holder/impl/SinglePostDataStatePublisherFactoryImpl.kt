/*
 * Creates publishers that write into the injected database repository, and needs no key because
 * the publisher takes the post from each update.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import com.gartatro.android.app.features.post.GartatroPostDbRepository
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisher
import com.gartatro.android.app.features.post.data_holder.SinglePostDataStatePublisherFactory
import javax.inject.Inject

class SinglePostDataStatePublisherFactoryImpl @Inject constructor(
    private val gartatroPostDbRepository: GartatroPostDbRepository
) : SinglePostDataStatePublisherFactory {

    /**
     * Returns a new instance on each call.
     */
    override fun create(): SinglePostDataStatePublisher = SinglePostDataStatePublisherImpl(
        gartatroPostDbRepository = gartatroPostDbRepository
    )
}

/*
 * Picks the repository for a channel request. A fake channel key gets the always-empty repository,
 * and any other key gets a ChannelPostsRepository backed by the channels API and a cursor cache
 * made for this request.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.features.home.channels.ChannelsAPI
import com.gartatro.android.app.features.home.channels.domain.model.isFake
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.data_holder.impl.PostsCursorCacheFactory
import javax.inject.Inject

class ChannelPostsRepositoryFactoryImpl @Inject constructor(
    private val service: ChannelsAPI,
    private val postsCursorCacheFactory: PostsCursorCacheFactory,
) : ChannelPostsRepositoryFactory {

    override fun create(request: PostsSourceFactoryRequest.PostsForChannel): PostsRepository {
        // The fake check comes first, so fake channels get no cursor cache and cannot trigger an
        // API call.
        return if (request.channelKey.isFake()) {
            ChannelPostsFakeRepository()
        } else {
            ChannelPostsRepository(
                service,
                request,
                postsCursorCacheFactory.create(request)
            )
        }
    }
}

/*
 * Loads the story container for one channel by wrapping its ChannelKey in an RPC call to the feeds
 * API. The SimpleResponseRepository base receives this call through the apiRequest override.
 */
package com.gartatro.android.app.features.home.channels.repository

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.posts.ChannelStoryViewContainer
import com.gartatro.android.app.common_models.rpc.RPCCall
import com.gartatro.android.app.features.home.channels.GetFeedStoriesCallPayload
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.api.FeedsMethods
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class StoryRepository(private val service: FeedsAPI
) : SimpleResponseRepository<ChannelKey, ChannelStoryViewContainer>() {
    override fun apiRequest(key: ChannelKey): Single<Response<ChannelStoryViewContainer>> {
        // The method constant and payload are built anew on each call, so nothing is shared
        // between requests for different channels.
        val method = FeedsMethods.GET_CHANNELS_STORY;
        val payload = GetFeedStoriesCallPayload(key);
        return service.getStoryForChannel(RPCCall(method, payload))
    }

}

/*
 * Builds a ChannelInfoChangeProcessor for a channel key. It asks the injected posts-source factory
 * for that channel's posts source and wraps the result in ChannelInfoChangeProcessorImpl.
 */
package com.gartatro.android.app.story_player_new.channel_info

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactory
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessor
import com.gartatro.android.app.features.story_player.story_player_source.ChannelInfoChangeProcessorFactory

import javax.inject.Inject

internal class ChannelInfoChangeProcessorFactoryImpl @Inject constructor(
    private val postsSourceFactory: PostsSourceFactory,
) : ChannelInfoChangeProcessorFactory {
    override fun create(request: ChannelKey): ChannelInfoChangeProcessor {
        // The processor both reads and commits through this source's data holder, so the follow
        // changes it commits land in the same holder that this channel's posts come from.
        val source = postsSourceFactory.create(PostsSourceFactoryRequest.PostsForChannel(request))
        return ChannelInfoChangeProcessorImpl(source)
    }
}

/*
 * Marks a channel's moment feed as viewed for a given post creation time by sending a
 * ViewMomentChannelFeedRequest through the network repository. The constructor is injectable.
 */
package com.gartatro.android.app.features.storyplayer.repositories

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.story_player.story_player_source.data.moment.MarkMomentChannelFeedViewedRepository
import com.gartatro.android.app.network.api.ViewMomentChannelFeedRequest
import com.gartatro.android.app.network.repositories.ViewMomentChannelFeedRepository
import io.reactivex.Completable
import javax.inject.Inject

class MarkMomentChannelFeedViewedRepositoryImpl @Inject constructor(
    private val viewMomentChannelFeedRepository: ViewMomentChannelFeedRepository,
) : MarkMomentChannelFeedViewedRepository {

    override fun markMomentChannelFeedViewed(
        channelKey: ChannelKey,
        postCreatedAt: String
    ): Completable {
        // Unlike the other story player repositories, this one uses no defer or subscribeOn.
        // request is called as soon as this method runs, and threading is left to the returned
        // stream or the subscriber.
        return viewMomentChannelFeedRepository.request(
            ViewMomentChannelFeedRequest(
                channelKey,
                postCreatedAt
            )
        ).ignoreElement()
    }
}

/*
 * Marks a channel's moment feed viewed for a post creation time given as a string, as a
 * Completable.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.moment

import com.gartatro.android.app.common_models.ChannelKey
import io.reactivex.Completable

interface MarkMomentChannelFeedViewedRepository {
    fun markMomentChannelFeedViewed(channelKey: ChannelKey, postCreatedAt: String): Completable
}

/*
 * Turns a hashtag string into a channel bar model with a hashtag key and the tag as its name.
 * Every flag is false, there is no image, and the preview list is empty.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.common.generic.GenericMapper
import java.util.Date

class HashTagsFeedMapper : GenericMapper<String, ChannelFeedModel> {
    override fun map(from: String): ChannelFeedModel {
        val key = HashtagChannelKey(from)
        return ChannelFeedModelImpl(
            key = key,
            name = from,
            isFavorite = false,
            isOnline = false,
            imageUrl = null,
            hasNewPosts = false,
            hasNewMoments = false,
            lastChannels = emptyList(),
            channelsInMultichannelSize = 0,
            lastPostCreatedAt = Date(),
            isPinned = false
        )
    }
}

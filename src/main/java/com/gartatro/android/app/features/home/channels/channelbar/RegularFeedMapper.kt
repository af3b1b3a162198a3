/*
 * Maps a channel feed view into the channel bar model. Most fields are copied as they are. The
 * flags for new posts and new moments are worked out from the created and viewed times.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories

class RegularFeedMapper(
   private val userInfoSharedPreferences: UserInfoSharedPreferences
) : GenericMapper<ChannelFeedView, ChannelFeedModel> {
    override fun map(from: ChannelFeedView): ChannelFeedModel {
        val hasNewPosts: Boolean
        val hasNewStories: Boolean
        // When the channel key value equals the stored user key, the channel belongs to the
        // current user and both flags stay false. Otherwise the shared helpers compare each last
        // creation time with the matching last viewed time.
        if (userInfoSharedPreferences.userKey != from.key.value) {
            hasNewPosts = hasNewPosts(from.lastPostCreatedAt, from.lastPostViewedAt)
            hasNewStories = hasNewStories(from.lastMomentCreatedAt, from.lastMomentViewedAt)
        } else {
            hasNewPosts = false
            hasNewStories = false
        }
        return ChannelFeedModelImpl(
            key = from.key,
            name = from.name,
            isFavorite = from.isFavorite,
            isOnline = from.isOnline,
            imageUrl = from.imageUrl,
            hasNewPosts = hasNewPosts,
            hasNewMoments = hasNewStories,
            lastChannels = from.lastChannels,
            channelsInMultichannelSize = from.channelCount,
            lastPostCreatedAt = from.lastPostCreatedAt,
            isPinned = from.pinned
        )
    }
}

/*
 * Holds one channel or group entry, with its follower count, content flags and follow state.
 */
package com.gartatro.android.app.features.map_domain.model

data class ActiveChannelResultItem(
    val channelKey: String,
    val channelName: String,
    val type: ChannelType,
    val avatarUrl: String,
    val followersCount: Long,
    val hasStories: Boolean,
    val hasPosts: Boolean,
    val isFollowing: Boolean,
    val canFollow: Boolean,
    val canUnfollow: Boolean,
) {
    /**
     * Tells a channel from a group; these are the only two kinds.
     */
    enum class ChannelType { CHANNEL, GROUP }
}

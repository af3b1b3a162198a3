/*
 * Immutable snapshot of a channel's display data and follow state, identified by a key that pairs
 * a USER or GROUP type with a string value.
 */
package com.gartatro.android.common.channels

data class ActiveChannel(
    val channelKey: ChannelKey,
    val channelName: String,
    val avatarUrl: String,
    val followersCount: Long,
    val isFollowing: Boolean,
    val hasStories: Boolean,
    val hasPosts: Boolean,
    val canFollow: Boolean,
    val canUnfollow: Boolean
) {

    data class ChannelKey(
        val type: Type,
        val value: String
    ) {

        enum class Type { USER, GROUP }
    }
}

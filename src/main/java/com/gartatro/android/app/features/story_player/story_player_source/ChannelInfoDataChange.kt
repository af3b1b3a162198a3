/*
 * Closed set of follow-related changes for channel info. Because the class is sealed, a when over
 * it can cover every case without an else branch. Each case carries the key it targets.
 */
package com.gartatro.android.app.features.story_player.story_player_source

import com.gartatro.android.data_holder.DataChange

sealed class ChannelInfoDataChange : DataChange {
    data class Follow(val userKey: String) : ChannelInfoDataChange()
    data class UnFollow(val userKey: String) : ChannelInfoDataChange()
    data class FollowGroup(
        val groupKey: String,
        val groupName: String
    ) : ChannelInfoDataChange()

    /**
     * Identifies its target by user key, the same as Follow and UnFollow.
     */
    data class CancelFollowRequest(
        val userKey: String
    ) : ChannelInfoDataChange()
}

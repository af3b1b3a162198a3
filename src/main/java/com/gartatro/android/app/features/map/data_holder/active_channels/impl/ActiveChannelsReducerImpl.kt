/*
 * Applies follow and unfollow changes to the in-memory active-channel list. It returns a list in
 * which the matching channel has updated follow flags and follower count.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.impl

import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsReducer
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.data_holder.impl.AbstractDataReducer

import javax.inject.Inject

class ActiveChannelsReducerImpl @Inject constructor() : AbstractDataReducer<List<ActiveChannel>, ActiveChannelDataChange>(),
    ActiveChannelsReducer {

    /**
     * Both kinds of change look up the channel by channelKey and fall back to groupKey when
     * channelKey is null. Only the isFollowing flag differs between the two branches.
     */
    override fun reduce(
        oldState: List<ActiveChannel>,
        change: ActiveChannelDataChange,
    ): List<ActiveChannel> = when (change) {
        is ActiveChannelDataChange.Follow -> setNewFollowStatus(
            list = oldState,
            key = change.channelKey ?: change.groupKey,
            isFollowing = true
        )
        is ActiveChannelDataChange.UnFollow -> setNewFollowStatus(
            list = oldState,
            key = change.channelKey ?: change.groupKey,
            isFollowing = false
        )
    }


    private fun setNewFollowStatus(list : List<ActiveChannel>, key: String?, isFollowing: Boolean) : List<ActiveChannel> {
        // Only the first channel whose key equals the lookup key is changed. If no channel
        // matches, the same list instance is returned unchanged.
        val channel = list.firstOrNull { it.channelKey.value == key } ?: return list
        // The count changes only when the flag actually flips. Following an unfollowed channel
        // with 10 followers gives 11, while repeating a follow on an already followed channel
        // keeps 10.
        val followInc = if (channel.isFollowing != isFollowing) if (isFollowing) 1 else -1 else 0
        val newChannel = channel.copy(
            followersCount = channel.followersCount + followInc,
            isFollowing = isFollowing,
            canFollow = !isFollowing,
            canUnfollow = isFollowing
        )
        return list.substitute(
            old = channel,
            new = newChannel
        )
    }


}

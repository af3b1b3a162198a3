/*
 * Sends follow and unfollow changes to the user or group repositories as a Completable. In each
 * change the group key takes precedence: if groupKey is set, the group repository is called, and
 * otherwise channelKey goes to the user repository. When both keys are null, the returned
 * Completable fails with IllegalArgumentException instead of throwing, so the error reaches the
 * subscriber.
 */
package com.gartatro.android.app.features.map.data_holder.active_channels.impl

import com.gartatro.android.app.common.repositories.groups.FollowGroupRepository
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepository
import com.gartatro.android.app.features.map.data_holder.active_channels.ActiveChannelsRemoteMediator
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelDataChange
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepository
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepository

import io.reactivex.Completable

import javax.inject.Inject

class ActiveChannelsRemoteMediatorImpl @Inject constructor(
    private val followUserRepository: FollowUserRepository,
    private val followGroupRepository: FollowGroupRepository,
    private val unfollowUserRepository: UnfollowUserRepository,
    private val unfollowGroupRepository: UnfollowGroupRepository
) : ActiveChannelsRemoteMediator {
    override fun push(change: ActiveChannelDataChange): Completable = when (change) {
        is ActiveChannelDataChange.Follow -> {
            val groupKey = change.groupKey
            val channelKey = change.channelKey
            // The precedence here is the opposite of the reducer's, which looks up channelKey
            // first. A change carrying both keys updates the local channel found by channelKey but
            // follows the group remotely.
            when {
                groupKey != null -> followGroupRepository.followGroup(groupKey)
                channelKey != null -> followUserRepository.request(channelKey)
                else ->{
                    Completable.error(IllegalArgumentException("Both keys is null!"))
                }
            }
        }
        is ActiveChannelDataChange.UnFollow -> {
            val groupKey = change.groupKey
            val channelKey = change.channelKey
            // The same precedence applies as in the follow branch: the group key first, then the
            // user key.
            when {
                groupKey != null -> unfollowGroupRepository.unfollowGroup(groupKey)
                channelKey != null -> unfollowUserRepository.request(channelKey)
                else ->  Completable.error(IllegalArgumentException("Both keys is null!"))
            }
        }
    }

}

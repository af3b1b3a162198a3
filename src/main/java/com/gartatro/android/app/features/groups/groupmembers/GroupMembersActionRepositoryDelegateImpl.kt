/*
 * Runs one group-members action against the matching repository and reports only whether it
 * finished or failed. `executeAction` switches on the action id. It casts the action parameter to
 * the type that branch needs and hands it to a private helper. Each helper calls `request` on one
 * injected repository and drops any emitted value with `ignoreElement`, so subscribers get only
 * completion or the repository's error. The class keeps no state between calls.
 */
package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.app.common_models.groups.editor.UserGroupMembersRequestRemove
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepository
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupKey
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.UserKey
import com.gartatro.android.app.features.groups.groupmembers.repository.RemoveGroupMembersRepository
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.common.generic.GenericAction
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Executes the actions available on the group members screen
 * through the matching repositories. Unknown actions complete immediately.
 */
internal class GroupMembersActionRepositoryDelegateImpl @Inject constructor(
        private val removeMembersRepository: RemoveGroupMembersRepository,
        private val leaveGroupRepository: LeaveGroupRepository,
        private val followUserRepository: FollowUserRepository,
        private val unfollowUserRepository: UnfollowUserRepository,
        private val cancelFollowUserRepository: CancelFollowRequestRepository,
        private val deleteGroupRepository: DeleteGroupRepository
) : GroupMembersActionRepositoryDelegate {

    override fun executeAction(groupKey: GroupKey, action: GenericAction<*>): Completable {
        // Ids from both GroupActionId and ChannelActionId are matched here, so one delegate serves
        // the group actions and the user follow actions.
        return when (action.actionId) {
            // The cast runs when `executeAction` is called, not on subscribe. A parameter that is
            // not a GroupMember throws ClassCastException to the caller instead of arriving as a
            // Completable error.
            GroupActionId.REMOVE_GROUP_MEMBER -> removeMember(groupKey, action.actionParam as GroupMember)
            GroupActionId.LEAVE_GROUP -> leaveGroup(groupKey)
            GroupActionId.DELETE_GROUP -> deleteGroupRequest(groupKey)
            // The follow, unfollow and cancel-request actions all require a UserKey parameter,
            // under the same eager-cast rule as the remove branch.
            ChannelActionId.FOLLOW_USER -> followUserRequest(action.actionParam as UserKey)
            ChannelActionId.UNFOLLOW_USER -> unfollowUserRequest(action.actionParam as UserKey)
            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST -> cancelFollowRequest(action.actionParam as UserKey)
            else -> Completable.complete()
        }
    }

    private fun removeMember(
            groupKey: GroupKey,
            member: GroupMember
    ): Completable {
        // Only one member is removed per action: the request carries a one-element set holding
        // that member's channel key value.
        return removeMembersRepository.request(
                UserGroupMembersRequestRemove(
                        groupKey = groupKey,
                        memberKeys = setOf(member.channelKey.value)
                )
        ).ignoreElement()
    }

    private fun leaveGroup(groupKey: GroupKey): Completable {
        // Leave and delete both pass `forceApiRequest = true`, while the follow helpers take only
        // the user key.
        return leaveGroupRepository.request(groupKey, forceApiRequest = true).ignoreElement()
    }

    private fun followUserRequest(userKey: UserKey): Completable {
        return followUserRepository.request(userKey).ignoreElement()
    }

    private fun unfollowUserRequest(userKey: UserKey): Completable {
        return unfollowUserRepository.request(userKey).ignoreElement()
    }

    private fun cancelFollowRequest(userKey: UserKey): Completable {
        return cancelFollowUserRepository.request(userKey).ignoreElement()
    }

    private fun deleteGroupRequest(groupKey: GroupKey): Completable {
        return deleteGroupRepository.request(groupKey, forceApiRequest = true).ignoreElement()
    }
}

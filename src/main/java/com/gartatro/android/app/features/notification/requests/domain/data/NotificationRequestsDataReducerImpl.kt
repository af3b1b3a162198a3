package com.gartatro.android.app.features.notification.requests.domain.data

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.notification.domain.InvitationLocalView
import com.gartatro.android.app.features.notification.requests.commands.NotificationCommandsContract
import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.data_holder.impl.AbstractDataReducer

import javax.inject.Inject

class NotificationRequestsDataReducerImpl @Inject constructor() :
    AbstractDataReducer<List<InvitationLocalView>, NotificationCommandsContract>(),
    NotificationRequestsDataReducer {

    override fun reduce(
        oldState: List<InvitationLocalView>,
        change: NotificationCommandsContract
    ): List<InvitationLocalView> {
        // This when is an expression without else, so any new command type must get a branch here.
        // Every branch only removes invitations and none adds.
        return when (change) {
            is NotificationCommandsContract.AcceptFollowRequest -> {
                removeItem<InvitationLocalView.FollowRequest>(oldState, change.channelKey)
            }
            is NotificationCommandsContract.RejectFollowRequest -> {
                removeItem<InvitationLocalView.FollowRequest>(oldState, change.channelKey)
            }
            is NotificationCommandsContract.AcceptGroupInvite -> {
                removeItem<InvitationLocalView.UserGroupInvite>(oldState, change.channelKey)
            }
            is NotificationCommandsContract.RejectGroupInvite -> {
                removeItem<InvitationLocalView.UserGroupInvite>(oldState, change.channelKey)
            }
            is NotificationCommandsContract.AcceptGroupJoinRequest -> {
                // Join requests are keyed by the group and each requesting user wrapped as
                // UserChannelKey, compared with group and requester.channelKey in removeItem.
                removeItems(oldState, change.query.groupKey, change.query.users.map { UserChannelKey(it) })
            }
            is NotificationCommandsContract.RejectGroupJoinRequest -> {
                removeItems(oldState, change.query.groupKey, change.query.users.map { UserChannelKey(it) })
            }
        }
    }

    private inline fun <reified T : InvitationLocalView> removeItem(
        oldState: List<InvitationLocalView>,
        channelKey: ChannelKey,
        groupKey: String? = null
    ): List<InvitationLocalView> {
        // Only invitations of the command's kind T go, so answering a user's follow request keeps
        // that user's join requests. The key matched depends on the kind: actor for follow
        // requests, group for group invites, requester (of groupKey's group) for join requests.
        return oldState.removeIf { invitation ->
            invitation is T && when (invitation) {
                is InvitationLocalView.FollowRequest -> invitation.actor.channelKey == channelKey
                is InvitationLocalView.UserGroupInvite -> invitation.group.channelKey == channelKey
                is InvitationLocalView.UserGroupJoinRequest -> invitation.requester.channelKey == channelKey && invitation.group.channelKey.value == groupKey
            }
        }
    }

    // Removes the items of every key one after another from the same state
    private fun removeItems(
        oldState: List<InvitationLocalView>,
        groupKey: String,
        channelKeys: List<ChannelKey>
    ): List<InvitationLocalView> {
        // With an empty users list this returns oldState unchanged. For users [a, b], a is removed
        // from oldState, then b from that result.
        return channelKeys.fold(oldState) { state, channelKey ->
            removeItem<InvitationLocalView.UserGroupJoinRequest>(state, channelKey, groupKey)
        }
    }

}

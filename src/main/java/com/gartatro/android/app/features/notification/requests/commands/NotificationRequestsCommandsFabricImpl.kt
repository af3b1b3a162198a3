/*
 * Builds the Command for a notification request action by pairing each contract subtype with its
 * command class and the injected repository for that action. Six repositories arrive through
 * constructor injection, one per action, and each call to create passes exactly one of them to the
 * command it builds. The result is widened to a common command type so that callers can handle any
 * action the same way.
 */
package com.gartatro.android.app.features.notification.requests.commands

import com.gartatro.android.app.features.notification.domain.commands.AcceptFollowRequestCommand
import com.gartatro.android.app.features.notification.domain.commands.AcceptGroupInviteCommand
import com.gartatro.android.app.features.notification.domain.commands.AcceptGroupJoinRequestCommand
import com.gartatro.android.app.features.notification.domain.commands.RejectFollowRequestCommand
import com.gartatro.android.app.features.notification.domain.commands.RejectGroupInviteCommand
import com.gartatro.android.app.features.notification.domain.commands.RejectGroupJoinRequestCommand
import com.gartatro.android.app.features.notification.domain.data.AcceptUserFollowRequestRepository
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupInvitationRepository
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupJoinRequestRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserFollowRequestRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupInvitationRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupJoinRequestRepository
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

/**
 * The suppression covers the unchecked cast at the end of create, which widens the when result to
 * a Command of the base contract type.
 */
@Suppress("UNCHECKED_CAST")
internal class NotificationRequestsCommandsFabricImpl @Inject constructor(
        private val acceptUserFollowRequestRepository: AcceptUserFollowRequestRepository,
        private val rejectUserFollowRequestRepository: RejectUserFollowRequestRepository,
        private val acceptUserGroupInvitationRepository: AcceptUserGroupInvitationRepository,
        private val rejectUserGroupInvitationRepository: RejectUserGroupInvitationRepository,
        private val acceptUserGroupJoinRequestRepository: AcceptUserGroupJoinRequestRepository,
        private val rejectUserGroupJoinRequestRepository: RejectUserGroupJoinRequestRepository

) : NotificationRequestsCommandsFabric {


    /**
     * Builds a new command on every call, and hands the contract passed in to that command
     * unchanged.
     */
    override fun create(contract: NotificationCommandsContract): Command<out NotificationCommandsContract> {

        // This when is used as an expression over a sealed class, so it must cover every subtype,
        // and adding a new contract fails to compile until a branch is added here. For example,
        // AcceptGroupJoinRequest gets an AcceptGroupJoinRequestCommand with the accept
        // join-request repository.
        return when (contract) {
            is NotificationCommandsContract.AcceptFollowRequest -> AcceptFollowRequestCommand(contract, acceptUserFollowRequestRepository)
            is NotificationCommandsContract.RejectFollowRequest -> RejectFollowRequestCommand(contract, rejectUserFollowRequestRepository)
            is NotificationCommandsContract.AcceptGroupInvite -> AcceptGroupInviteCommand(contract, acceptUserGroupInvitationRepository)
            is NotificationCommandsContract.RejectGroupInvite -> RejectGroupInviteCommand(contract, rejectUserGroupInvitationRepository)
            is NotificationCommandsContract.AcceptGroupJoinRequest -> AcceptGroupJoinRequestCommand(contract, acceptUserGroupJoinRequestRepository)
            is NotificationCommandsContract.RejectGroupJoinRequest -> RejectGroupJoinRequestCommand(contract, rejectUserGroupJoinRequestRepository)

        } as Command<NotificationCommandsContract>

    }

}

/*
 * Builds the pair of commands offered for a group join request, with accept first and reject
 * second. Unlike the follow and invite builders, it wraps a join request query instead of a
 * channel key. The same query object goes into both contract values, and each command gets its own
 * injected repository.
 */
package com.gartatro.android.app.features.notification.requests.commands

import com.gartatro.android.app.features.notification.domain.commands.AcceptGroupJoinRequestCommand
import com.gartatro.android.app.features.notification.domain.commands.RejectGroupJoinRequestCommand
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupJoinRequestRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupJoinRequestRepository
import com.gartatro.android.app.features.notification.domain.data.UserGroupJoinRequestRepositoryQuery
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

class GroupJoinRequestCommandsBuilderImpl @Inject constructor(
    private val acceptUserGroupJoinRequestRepository: AcceptUserGroupJoinRequestRepository,
    private val rejectUserGroupJoinRequestRepository: RejectUserGroupJoinRequestRepository
) : GroupJoinRequestCommandsBuilder {
    override fun buildCommands(
        query: UserGroupJoinRequestRepositoryQuery
    ): List<Command<out NotificationCommandsContract>> {
        // Each call creates a new list and new command objects. The query itself is passed through
        // as given, so both commands hold a reference to the same instance.
        return listOf(
            AcceptGroupJoinRequestCommand(
                NotificationCommandsContract.AcceptGroupJoinRequest(
                    query
                ),
                acceptUserGroupJoinRequestRepository
            ),
            RejectGroupJoinRequestCommand(
                NotificationCommandsContract.RejectGroupJoinRequest(
                    query
                ),
                rejectUserGroupJoinRequestRepository
            )
        )
    }
}

/*
 * Builds the pair of commands offered for a group invitation, with accept first and reject second.
 * Each command gets a contract value that wraps the same channel key, plus its own injected
 * repository. Both commands therefore target the same invitation, but they go through separate
 * repositories.
 */
package com.gartatro.android.app.features.notification.requests.commands

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.notification.domain.commands.AcceptGroupInviteCommand
import com.gartatro.android.app.features.notification.domain.commands.RejectGroupInviteCommand
import com.gartatro.android.app.features.notification.domain.data.AcceptUserGroupInvitationRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserGroupInvitationRepository
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

class GroupInviteCommandsBuilderImpl @Inject constructor(
    private val acceptUserGroupInvitationRepository: AcceptUserGroupInvitationRepository,
    private val rejectUserGroupInvitationRepository: RejectUserGroupInvitationRepository
) : GroupInviteCommandsBuilder {
    override fun buildCommands(
        channelKey: ChannelKey
    ): List<Command<out NotificationCommandsContract>> {
        // Each call creates a new list and new command objects, so nothing is cached or shared
        // between channel keys or between calls for the same key.
        return listOf(
            AcceptGroupInviteCommand(
                NotificationCommandsContract.AcceptGroupInvite(
                    channelKey
                ),
                acceptUserGroupInvitationRepository
            ),
            RejectGroupInviteCommand(
                NotificationCommandsContract.RejectGroupInvite(
                    channelKey
                ),
                rejectUserGroupInvitationRepository
            )
        )
    }
}

/*
 * Builds the pair of commands offered for a follow request, with accept first and reject second.
 * Each command gets a contract value that wraps the same channel key, plus its own injected
 * repository. Both commands therefore target the same request, but they go through separate
 * repositories.
 */
package com.gartatro.android.app.features.notification.requests.commands

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.notification.domain.commands.AcceptFollowRequestCommand
import com.gartatro.android.app.features.notification.domain.commands.RejectFollowRequestCommand
import com.gartatro.android.app.features.notification.domain.data.AcceptUserFollowRequestRepository
import com.gartatro.android.app.features.notification.domain.data.RejectUserFollowRequestRepository
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

class FollowRequestCommandsBuilderImpl @Inject constructor(
    private val acceptUserFollowRequestRepository: AcceptUserFollowRequestRepository,
    private val rejectUserFollowRequestRepository: RejectUserFollowRequestRepository
) : FollowRequestCommandsBuilder {
    override fun buildCommands(
        channelKey: ChannelKey
    ): List<Command<out NotificationCommandsContract>> {
        // Each call creates a new list and new command objects, so nothing is cached or shared
        // between channel keys or between calls for the same key.
        return listOf(
            AcceptFollowRequestCommand(
                NotificationCommandsContract.AcceptFollowRequest(
                    channelKey
                ),
                acceptUserFollowRequestRepository
            ),
            RejectFollowRequestCommand(
                NotificationCommandsContract.RejectFollowRequest(
                    channelKey
                ),
                rejectUserFollowRequestRepository
            )
        )
    }
}

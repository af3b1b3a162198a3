/*
 * Declares the contract for building the option commands for a group moment in history, with all
 * their inputs bundled in one model.
 */
package com.gartatro.android.app.features.storyhistory.group.commands

import com.gartatro.android.commands.base.Command

interface GroupMomentHistoryCommandsFactory {
    fun createGroupMomentHistoryOptionsCommands(model: CommandsModel): List<Command<out GroupMomentHistoryCommandContract>>

    data class CommandsModel(
            val momentId: String,
            val avatarUrl: String?,
            val channelName: CharSequence,
            val isAdmin: Boolean,
            val mediaUrl: String,
            val isOwner: Boolean,
    )
}

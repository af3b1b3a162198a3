/*
 * Declares how a moment's option commands are built from one model. The model holds the moment's
 * id, media URL, avatar and channel name, plus the viewer's admin and owner flags.
 */
package com.gartatro.android.app.features.storyhistory.group.commands

import com.gartatro.android.commands.base.Command

interface GroupMomentHistoryCommandsBuilder {

    fun buildOptionsCommands(
        model: CommandsBuilderModel
    ): List<Command<out GroupMomentHistoryCommandContract>>

    data class CommandsBuilderModel(
        val momentId: String,
        val avatarUrl: String?,
        val channelName: CharSequence,
        val isAdmin: Boolean,
        val mediaUrl: String,
        val isOwner: Boolean
    )
}

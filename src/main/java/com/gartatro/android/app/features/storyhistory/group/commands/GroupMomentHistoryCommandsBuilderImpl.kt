/*
 * Builds a moment's option commands by copying the builder model field for field into the
 * factory's own model. It then delegates to the factory, which decides which commands to return.
 */
package com.gartatro.android.app.features.storyhistory.group.commands

import com.gartatro.android.commands.base.Command
import javax.inject.Inject

internal class GroupMomentHistoryCommandsBuilderImpl @Inject constructor(
    private val groupMomentHistoryCommandsFactory: GroupMomentHistoryCommandsFactory
) : GroupMomentHistoryCommandsBuilder {

    override fun buildOptionsCommands(
        model: GroupMomentHistoryCommandsBuilder.CommandsBuilderModel
    ): List<Command<out GroupMomentHistoryCommandContract>> {
        return groupMomentHistoryCommandsFactory.createGroupMomentHistoryOptionsCommands(
            model.toCommandsModel()
        )
    }

    /**
     * Copies all six fields unchanged. A field added to either model must also be mapped here, or
     * it will not reach the factory.
     */
    private fun GroupMomentHistoryCommandsBuilder.CommandsBuilderModel.toCommandsModel(): GroupMomentHistoryCommandsFactory.CommandsModel {
        return GroupMomentHistoryCommandsFactory.CommandsModel(
            momentId = momentId,
            avatarUrl = avatarUrl,
            channelName = channelName,
            isAdmin = isAdmin,
            mediaUrl = mediaUrl,
            isOwner = isOwner
        )
    }
}

/*
 * Turns a CommandsModel into the ordered list of option commands for a group moment: report,
 * delete and save on device. Report is offered only to non-owners, delete only to admins or
 * owners, and save to everyone. The injected media storage manager is handed to the save command.
 */
package com.gartatro.android.app.features.storyhistory.group.commands

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ReportMomentCommand
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.DeleteMomentCommand
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.SaveMomentOnDeviceCommand
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.media.MediaStorageManager2
import javax.inject.Inject

class GroupMomentHistoryCommandsFactoryImpl @Inject constructor(
        private val mediaStorageManager2: MediaStorageManager2
) : GroupMomentHistoryCommandsFactory {
    override fun createGroupMomentHistoryOptionsCommands(model: GroupMomentHistoryCommandsFactory.CommandsModel): List<Command<out GroupMomentHistoryCommandContract>> {
        // listOfNotNull drops the null branches and keeps the order. For example, an admin who is
        // not the owner gets report, delete and save, while the owner gets delete and save.
        return listOfNotNull(
                // Report moment
                if (!model.isOwner) {
                    ReportMomentCommand(
                            GroupMomentHistoryCommandContract.ReportMoment(model.momentId, model.avatarUrl, model.channelName)
                    )
                } else {
                    null
                },

                if (model.isAdmin || model.isOwner) {
                    // Delete moment
                    DeleteMomentCommand(
                            GroupMomentHistoryCommandContract.DeleteMoment(model.momentId)
                    )
                } else {
                    null
                },

                // Storage
                SaveMomentOnDeviceCommand(
                        GroupMomentHistoryCommandContract.SaveMomentOnDevice(model.mediaUrl),
                        mediaStorageManager2
                )
        )
    }
}

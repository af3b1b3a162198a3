/*
 * Builds the option list for a foreign moment. Report is always first. Delete follows only when
 * the moment's group info reports the current user as admin, so the result holds one or two
 * commands.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.DeleteMomentCommand
import com.gartatro.android.commands.base.Command
import javax.inject.Inject

class ForeignMomentCommandsFactoryImpl @Inject constructor() : ForeignMomentCommandsFactory {

    override fun createForeignMomentOptionsCommands(momentItem: MomentItem): List<Command<out ForeignMomentCommandContract>> {
        // The delete command is built even when it is then dropped, so it costs one object per
        // call whatever the admin check gives.
        val deleteCommand = DeleteMomentCommand(ForeignMomentCommandContract.DeleteMoment(momentItem.momentId))

        // takeIf returns null when group info is null or amIAdmin is false or null, and
        // listOfNotNull then drops it. For example, with amIAdmin = true the list is [Report,
        // Delete]; with no group info it is [Report].
        return listOfNotNull(
            ReportMomentCommand(ForeignMomentCommandContract.ReportMoment),
            // Deleting a foreign moment is offered only to group admins
            deleteCommand.takeIf { momentItem.momentAdditionalData.momentGroupInfo?.amIAdmin == true }
        )
    }

}

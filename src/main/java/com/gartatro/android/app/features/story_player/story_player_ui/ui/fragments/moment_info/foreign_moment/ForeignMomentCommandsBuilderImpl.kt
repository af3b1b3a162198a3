/*
 * Implements the foreign moment command builder by passing each call on to one of two injected
 * factories, adding no logic of its own. Option commands come from the foreign moment factory and
 * complaint commands from the complaint factory, so the contents and order of each list are
 * whatever that factory returns.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsFactory
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsFactory
import com.gartatro.android.commands.base.Command
import javax.inject.Inject

class ForeignMomentCommandsBuilderImpl @Inject constructor(
    private val foreignMomentCommandsFactory: ForeignMomentCommandsFactory,
    private val complaintMomentCommandsFactory: ComplaintMomentCommandsFactory
) : ForeignMomentCommandsBuilder {

    override fun buildOptionsCommands(momentItem: MomentItem): List<Command<out ForeignMomentCommandContract>> =
        foreignMomentCommandsFactory.createForeignMomentOptionsCommands(momentItem)

    /**
     * Only the id is passed along, so the complaint commands cannot depend on any other field of
     * the moment.
     */
    override fun buildComplaintCommands(momentId: String): List<Command<out ComplaintMomentCommandContract>> =
        complaintMomentCommandsFactory.createForeignMomentComplaintCommands(momentId)

}

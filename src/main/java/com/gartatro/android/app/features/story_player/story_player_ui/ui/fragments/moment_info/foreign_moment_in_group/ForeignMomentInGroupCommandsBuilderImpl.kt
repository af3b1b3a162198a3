/*
 * Implements the group foreign-moment command builder by handing each list to an injected factory:
 * options go to the foreign-moment factory and complaints go to the complaint factory. It keeps no
 * state of its own and returns the factory lists unchanged, so any order, filtering or emptiness
 * comes from those factories.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandsFactory
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandsFactory
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

/**
 * Built by the injection framework through this annotated constructor, so both factories must be
 * bound in the object graph.
 */
class ForeignMomentInGroupCommandsBuilderImpl @Inject constructor(
    private val foreignMomentCommandsFactory: ForeignMomentCommandsFactory,
    private val complaintMomentCommandsFactory: ComplaintMomentCommandsFactory
) : ForeignMomentInGroupCommandsBuilder {
    override fun buildOptionsCommands(momentItem: MomentItem): List<Command<out ForeignMomentCommandContract>> {
        return foreignMomentCommandsFactory.createForeignMomentOptionsCommands(momentItem)
    }

    override fun buildComplaintCommands(momentId: String): List<Command<out ComplaintMomentCommandContract>> {
        // Asks for the factory's foreign-moment complaint set; no group-specific complaint list is
        // requested here.
        return complaintMomentCommandsFactory.createForeignMomentComplaintCommands(momentId)
    }
}

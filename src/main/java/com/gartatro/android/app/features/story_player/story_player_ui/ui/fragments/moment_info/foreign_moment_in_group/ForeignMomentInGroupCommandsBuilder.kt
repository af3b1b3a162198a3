/*
 * Defines how the command lists for a foreign moment shown in a group are produced, with one list
 * for the options menu and one for the complaint menu.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.commands.base.Command

interface ForeignMomentInGroupCommandsBuilder {
    fun buildOptionsCommands(momentItem: MomentItem): List<Command<out ForeignMomentCommandContract>>
    /**
     * Takes only the moment id, unlike the options list, which receives the whole moment item.
     */
    fun buildComplaintCommands(momentId: String): List<Command<out ComplaintMomentCommandContract>>
}

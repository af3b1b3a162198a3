/*
 * Declares how the foreign moment screen gets its command lists. Option commands are built from a
 * whole moment item, and complaint commands from the moment id alone.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.commands.base.Command

interface ForeignMomentCommandsBuilder {
    fun buildOptionsCommands(momentItem: MomentItem): List<Command<out ForeignMomentCommandContract>>
    fun buildComplaintCommands(momentId: String): List<Command<out ComplaintMomentCommandContract>>
}

/*
 * Turns a MomentItem into the option commands for a personal moment shown in a group. The return
 * type matches PersonalMomentInGroupView.showOptionsCommands, so the result can be passed straight
 * to that view.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command

interface PersonalMomentInGroupCommandsBuilder {
    fun buildOptionsCommands(momentItem: MomentItem): List<Command<out PersonalMomentCommandContract>>
}

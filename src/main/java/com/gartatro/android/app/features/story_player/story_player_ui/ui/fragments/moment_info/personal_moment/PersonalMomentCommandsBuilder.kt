/*
 * Declares how the options command list for a personal moment is built from its moment item.
 * Unlike the foreign-moment builder, it offers no complaint list.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command

interface PersonalMomentCommandsBuilder {
    fun buildOptionsCommands(momentItem: MomentItem): List<Command<out PersonalMomentCommandContract>>
}

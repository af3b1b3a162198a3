/*
 * Declares a single conversion from a MomentItem to the option commands offered for one's own
 * moment, typed by PersonalMomentCommandContract.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.commands.base.Command

interface PersonalMomentCommandsFactory {

    fun createMyMomentOptionsCommands(momentItem: MomentItem): List<Command<out PersonalMomentCommandContract>>

}

/*
 * Declares a single conversion from a MomentItem to the option commands offered for a foreign
 * moment, each typed by a ForeignMomentCommandContract.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.commands.base.Command

interface ForeignMomentCommandsFactory {

    fun createForeignMomentOptionsCommands(momentItem: MomentItem): List<Command<out ForeignMomentCommandContract>>

}

/*
 * Implements the personal-moment builder by passing the moment item straight to the injected
 * factory's my-moment options method and returning that list as it is. The factory therefore
 * decides the contents and order of the menu.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsFactory
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

/**
 * Keeps no state apart from the one injected factory.
 */
class PersonalMomentCommandsBuilderImpl @Inject constructor(
    private val personalMomentCommandsFactory: PersonalMomentCommandsFactory
) : PersonalMomentCommandsBuilder {
    override fun buildOptionsCommands(momentItem: MomentItem): List<Command<out PersonalMomentCommandContract>> {
        return personalMomentCommandsFactory.createMyMomentOptionsCommands(momentItem)
    }
}

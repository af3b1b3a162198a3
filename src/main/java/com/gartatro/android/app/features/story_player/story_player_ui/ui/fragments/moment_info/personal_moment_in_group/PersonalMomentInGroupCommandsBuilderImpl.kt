/*
 * Builds the in-group option commands by handing the moment straight to
 * PersonalMomentCommandsFactory.createMyMomentOptionsCommands. Nothing group-specific is added, so
 * the in-group option set is whatever that factory method produces.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group

import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandsFactory
import com.gartatro.android.commands.base.Command
import javax.inject.Inject

class PersonalMomentInGroupCommandsBuilderImpl @Inject constructor(
    private val personalMomentCommandsFactory: PersonalMomentCommandsFactory
) : PersonalMomentInGroupCommandsBuilder {
    /**
     * Returns the factory's list as it is, with no filtering or reordering done here.
     */
    override fun buildOptionsCommands(momentItem: MomentItem): List<Command<out PersonalMomentCommandContract>> {
        return personalMomentCommandsFactory.createMyMomentOptionsCommands(momentItem)
    }
}

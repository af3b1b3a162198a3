/*
 * Lists the events the personal moment view forwards, one per user action or dialog result. These
 * are added on top of GenericPresenter's attach and detach, which the fragment calls as its view
 * is created and destroyed.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface PersonalMomentPresenter : GenericPresenter<PersonalMomentView> {
    fun onAddToStoryClicked()
    fun onAddToStoryLabelClicked()
    fun onOptionsButtonClicked()
    fun onOptionsDialogCancelled()
    fun onOptionsCommand(command: Command<out PersonalMomentCommandContract>)
    fun onViewsClicked()
    fun onLikesClicked()
    fun onLocationClicked()
    fun onOpenAppSettingsClicked()
}

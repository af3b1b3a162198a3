/*
 * Receives the in-group screen's user events: clicks on location, user and group names, group
 * avatar, views, likes, options and app settings, plus the picked option command and a cancelled
 * options dialog.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.personal_moment_in_group

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.personal_moment.PersonalMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface PersonalMomentInGroupPresenter : GenericPresenter<PersonalMomentInGroupView> {
    fun onLocationClicked()

    fun onUserNameClicked()

    fun onGroupNameClicked()

    fun onViewsClicked()

    fun onLikesClicked()

    fun onOptionsButtonClicked()

    /**
     * Takes a command of the same type the view's showOptionsCommands lists.
     */
    fun onOptionsCommand(command: Command<out PersonalMomentCommandContract>)

    fun onOptionsDialogCancelled()

    fun onOpenAppSettingsClicked()

    fun onGroupAvatarClicked()
}

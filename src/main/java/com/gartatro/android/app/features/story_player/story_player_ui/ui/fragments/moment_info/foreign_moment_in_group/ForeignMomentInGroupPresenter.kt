/*
 * Declares the user actions that the group foreign-moment screen reports to its presenter: taps on
 * the user name, group name, avatar, location and follow button, like toggles, and the options and
 * complaint dialogs. Each dialog reports either a chosen command or a cancel, and the complaint
 * flow ends when the thank-you message is dismissed.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment_in_group

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface ForeignMomentInGroupPresenter : GenericPresenter<ForeignMomentInGroupView> {
    fun onUserNameClicked()
    fun onGroupNameClicked()
    fun onGroupAvatarClicked()
    fun onLocationClicked()
    fun onFollowGroupButtonClicked()
    fun onLikeStateChanged(isLiked: Boolean)
    fun onOptionsButtonClicked()
    fun onOptionsCommand(command: Command<out ForeignMomentCommandContract>)
    fun onOptionsDialogCancelled()
    fun onComplaintMomentCommand(command: Command<out ComplaintMomentCommandContract>)
    fun onComplaintDialogCancelled()
    fun onThankYouForComplaintDismissed()
    /**
     * Unlike the other members, this receives the group key from its caller rather than taking no
     * arguments.
     */
    fun openGroupProfile(groupKey: String)
}

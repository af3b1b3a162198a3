/*
 * Declares the user actions the foreign moment presenter handles, tied to a ForeignMomentView
 * through GenericPresenter. The options and complaint flows each come as a pair: a chosen command
 * arrives through onOptionsCommand or onComplaintMomentCommand, while closing the sheet without a
 * choice arrives through the matching cancelled callback.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.foreign_moment

import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.complaint.ComplaintMomentCommandContract
import com.gartatro.android.app.features.story_player.story_player_ui.ui.fragments.moment_info.commands.foreign_moment.ForeignMomentCommandContract
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface ForeignMomentPresenter : GenericPresenter<ForeignMomentView> {
    fun openUserProfile(userKey: String)
    fun onOptionsButtonClicked()
    fun onUserNameClicked()
    fun onUserAvatarClicked()
    fun onLikeStateChanged(isLiked: Boolean)
    fun onFollowUserButtonClicked()
    fun onCancelRequestButtonClicked()
    fun onOptionsCommand(command: Command<out ForeignMomentCommandContract>)
    fun onOptionsDialogCancelled()
    fun onComplaintMomentCommand(command: Command<out ComplaintMomentCommandContract>)
    fun onComplaintDialogCancelled()
    fun onThankYouForComplaintDismissed()
    fun onLocationClicked()
}

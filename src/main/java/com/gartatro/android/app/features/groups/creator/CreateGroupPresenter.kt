/*
 * Receives every user action from the create-group screen: field edits, switch toggles, button
 * taps, picker results and chosen commands. Implementations keep the form state and answer through
 * the attached CreateGroupView, with attach and detach coming from GenericPresenter.
 */
package com.gartatro.android.app.features.groups.creator

import android.net.Uri

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface CreateGroupPresenter : GenericPresenter<CreateGroupView> {
    fun onCloseClicked()
    fun onBackButtonPressed()
    fun onCreateButtonClicked()
    fun onDiscardChangesConfirmed()
    fun onNameChanged(name: String)
    fun onDescriptionChanged(description: String)
    fun onPrivateSwitchChanged(isChecked: Boolean)
    fun onAllowMembershipRequestSwitchChanged(isChecked: Boolean)
    fun onAddToFavoritesSwitchChanged(isChecked: Boolean)
    fun onLocationChanged(location: String)
    fun onWebsiteChanged(website: String)
    fun onAvatarClicked()
    fun onDeleteAvatarConfirmed()
    fun onInviteMembersButtonClicked()
    fun onWhoCanInviteClicked()
    fun onUserClicked(channelKey: ChannelKey)
    fun onMoreOptionsButtonClicked()
    fun onGroupImageChanged(newUri: Uri)
    /**
     * Receives commands whose Single emits the contract to act on.
     */
    fun onCommand(command: Command<out CreateGroupCommandContract>)
    /**
     * Replaces the whole selection; an empty list clears it.
     */
    fun onInitialMembersChanged(potentialUserGroupMembers: List<PotentialUserGroupMember>)
}

/*
 * Declares what a group-creation screen must offer its driver: navigation to the gallery, camera
 * and avatar editor, errors for invalid data, connection and per-field length limits, switch and
 * option state, avatar and who-can-invite command lists, the initial member grid, and exits to
 * group or user profiles. The interface holds no state and sets no call order. Field errors come
 * in show/hide pairs, so a caller can clear each error once that field is valid again.
 */
package com.gartatro.android.app.features.groups.creator

import android.net.Uri
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.WhoCanInvite
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface CreateGroupView : GenericView {
    fun showGalleryScreen()
    fun showEditAvatarScreen(photoUri: String)
    fun showTakePhotoScreen()

    fun showGroupDataNotValidError()
    fun showNoConnectionError()
    fun showGeneralError()

    fun showGoToSettingsForPermissionsDialog()

    fun exit()
    fun showGroupWasCreatedMessage()
    fun openGroupProfile(channelKey: ChannelKey)

    fun showEmptyGroupNameError()
    fun hideGroupNameError()
    fun showGroupNameTooLongError()

    fun hideGroupDescriptionError()
    fun showGroupDescriptionTooLongError()

    fun hideGroupWebsiteError()
    fun showGroupWebsiteTooLongError()

    fun hideGroupLocationError()
    fun showGroupLocationTooLongError()

    fun showDiscardChangesConfirmationDialog()
    fun setAllowMembershipRequestSwitch(allowMembershipRequest: Boolean)
    fun setAddToFavoritesSwitch(addToFavorites: Boolean)
    fun setPrivateSwitch(isPrivate: Boolean)
    fun setAdditionalOptionsType(isMore: Boolean)
    fun showAdditionalOptions()
    fun hideAdditionalOptions()
    /**
     * Both this and showWhoCanInviteDialog take commands typed to CreateGroupCommandContract, the
     * same contract that invited-member rows use for their commands.
     */
    fun showAvatarCommands(commands: List<Command<CreateGroupCommandContract>>)
    fun showWhoCanInviteDialog(commands: List<Command<CreateGroupCommandContract>>)
    fun showGroupImage(groupImageUri: Uri?)
    fun showInvitationSetting(whoCanInvite: WhoCanInvite)

    fun showAvatarDeleteConfirmationDialog()
    fun showChangePhotoLabel()
    fun showAddPhotoLabel()

    fun dismissBottomSheet()

    /**
     * Takes finished FlexGridItem rows, such as the list InitialMembersContentBuilderImpl returns,
     * rather than raw member data.
     */
    fun showInitilalMembersList(initialMembers: List<FlexGridItem>)

    /**
     * Receives the current group name along with the members, so the next screen gets both.
     */
    fun openPotentialMembersScreen(groupName: String, groupMembers: List<PotentialUserGroupMember>)

    fun openUserProfile(channelKey: ChannelKey)
}

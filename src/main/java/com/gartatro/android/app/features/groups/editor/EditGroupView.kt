/*
 * The screen side of the group editor, as an interface that other code drives. It renders each
 * group field, shows and hides per-field validation errors, and offers avatar and who-can-invite
 * choices as command lists in a bottom sheet. It also shows confirmation and permission dialogs,
 * opens the camera, gallery or avatar editor, and closes the editor with a GroupEditorResult.
 */
package com.gartatro.android.app.features.groups.editor

import android.net.Uri
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericView

interface EditGroupView : GenericView {

    /**
     * The image Uri may be null, and the channel key is passed alongside it. Name is the only
     * field taken as non-null; location, website and description are nullable.
     */
    fun showGroupImage(groupImageUri: Uri?, channelKey: ChannelKey)
    fun showGroupName(groupName: String)
    fun showGroupLocation(groupLocation: String?)
    fun showGroupWebsite(groupWebsite: String?)
    fun showGroupDescription(groupDescription: String?)

    fun showNoConnectionError()
    fun showGeneralError()

    /**
     * Ends the editor with one of SAVED, CANCELLED or GROUP_DELETED.
     */
    fun exit(result: GroupEditorResult)

    fun showEmptyGroupNameError()
    fun showGroupDataNotValidError()
    fun showGroupNameTooLongError()
    fun showGroupLocationTooLongError()
    fun showGroupWebsiteTooLongError()
    fun showGroupDescriptionTooLongError()

    fun hideGroupNameError()
    fun hideGroupLocationError()
    fun hideGroupWebsiteError()
    fun hideGroupDescriptionError()

    fun showDiscardChangedConfirmationDialog()

    fun showGoToSettingsForPermissionsDialog()

    fun showTakePhotoScreen()
    fun showGalleryScreen()
    fun showEditAvatarScreen(imageUrl: String)

    /**
     * The avatar and invitation pickers share this command type, so the same contract receives the
     * chosen action from either list.
     */
    fun showAvatarCommands(commands: List<Command<EditGroupCommandContract>>)
    fun dismissBottomSheet()
    fun showAvatarDeleteConfirmationDialog()
    fun showAddPhotoLabel()
    fun showChangePhotoLabel()
    fun showFavoriteSwitch(isFavorite: Boolean)
    fun showWhoCanInviteCommands(commands: List<Command<EditGroupCommandContract>>)
    fun showInvitationSettingEveryone()
    fun showInvitationSettingOnlyMe()
    fun showDeleteGroupConfirmation()
}

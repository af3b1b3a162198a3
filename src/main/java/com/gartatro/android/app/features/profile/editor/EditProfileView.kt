/*
 * Screen side of profile editing, driven by the presenter. It fills in the fields and photo, shows
 * per-field and save errors, opens the confirmation and settings dialogs, shows the photo command
 * sheet, opens the camera, gallery and avatar-editor screens, and closes itself on exit.
 */
package com.gartatro.android.app.features.profile.editor

import android.net.Uri
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericView

interface EditProfileView : GenericView {
    fun showProfileUserName(userName: String)
    fun showProfileFullName(fullName: String)
    fun showProfileLocation(location: String)
    fun showProfileWebsite(website: String)
    fun showProfileDescription(description: String)

    fun showProfileImage(imageUri: Uri?)

    fun showAddPhotoLabel()
    fun showChangePhotoLabel()

    /**
     * Each field error takes a message, or null to clear the shown error.
     */
    fun showUsernameError(error: String?)
    fun showUserFullNameError(error: String?)
    fun showUserLocationError(error: String?)
    fun showUserWebsiteError(error: String?)
    fun showUserAboutError(error: String?)

    fun showUserDataNotValidError()

    fun showNoConnectionError()
    fun showGeneralError()

    fun showConfirmDiscardChangesDialog()
    fun showAvatarDeleteConfirmationDialog()
    fun showGoToSettingsForPermissionsDialog()
    fun showCommands(commands: List<Command<EditProfileCommandContract>>)

    fun showEditAvatarScreen(imageUrl: String)
    fun showTakePhotoScreen()
    fun showGalleryScreen()

    fun dismissBottomSheet()
    fun exit()
}

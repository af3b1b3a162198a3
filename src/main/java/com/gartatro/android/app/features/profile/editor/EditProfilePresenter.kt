/*
 * Contract between the edit-profile view and its presenter. Field setters feed edits into a
 * working copy, the cancel and confirm callbacks decide whether to exit, save or ask first, and
 * the avatar callbacks drive the photo command sheet. In the implementation, setters only take
 * effect after initProfileState.
 */
package com.gartatro.android.app.features.profile.editor

import android.net.Uri
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.commands.base.Command
import com.gartatro.android.common.generic.GenericPresenter

interface EditProfilePresenter : GenericPresenter<EditProfileView> {
    fun setProfileUserName(userName: String)
    fun setProfileFullName(fullName: String)
    fun setProfileLocation(location: String)
    fun setProfileWebsite(website: String)
    fun setProfileDescription(description: String)

    fun onCancelEditRequested()
    fun onCancelEditConfirmed()
    fun onEditConfirmed()
    fun onAvatarClicked()
    fun onDeleteAvatarConfirmed()

    fun getProfileImage(): Uri?
    fun setProfileImage(imageUri: Uri?)

    fun initProfileState(profile: PersonalProfileDataV1)

    fun onCommand(command: Command<out EditProfileCommandContract>)
}

/*
 * Maps the four edit-profile avatar markers onto the shared avatar command factory, so the
 * returned commands carry EditProfileCommandContract values the presenter can switch on. The
 * current photo URI is passed through unchanged, and createAvatarCommands decides which commands
 * appear for it.
 */
package com.gartatro.android.app.features.profile.editor

import android.net.Uri
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.createAvatarCommands
import com.gartatro.android.commands.base.Command
import javax.inject.Inject

class EditProfileCommandsBuilderImpl @Inject constructor(
    private val avatarCommandsFactory: AvatarCommandsFactory
) : EditProfileCommandsBuilder {

    override fun buildAvatarCommands(oldPhotoUri: Uri?): List<Command<EditProfileCommandContract>> {
        return avatarCommandsFactory.createAvatarCommands(
            oldPhotoUri,
            EditProfileCommandContract.EditCurrentPhoto,
            EditProfileCommandContract.TakePhoto,
            EditProfileCommandContract.ChoosePhotoFromDevice,
            EditProfileCommandContract.RemovePhoto
        )
    }
}

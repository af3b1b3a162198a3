/*
 * Builds the avatar action list for the profile by delegating to the shared createAvatarCommands
 * extension on the injected factory.
 */
package com.gartatro.android.app.features.profile

import android.net.Uri
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.createAvatarCommands
import com.gartatro.android.commands.base.Command
import javax.inject.Inject

class PersonalProfileCommandsBuilderImpl @Inject constructor(
    private val avatarCommandsFactory: AvatarCommandsFactory
) : PersonalProfileCommandsBuilder {

    /**
     * oldPhotoUri is passed through unchanged. Each contract object fills one action slot, so a
     * click on a command reports which of the four actions was picked; which commands appear is
     * decided by the factory.
     */
    override fun buildAvatarCommands(oldPhotoUri: Uri?): List<Command<PersonalProfileCommandContract>> =
        avatarCommandsFactory.createAvatarCommands(
            oldPhotoUri = oldPhotoUri,
            editPhotoContract = PersonalProfileCommandContract.EditCurrentPhoto,
            takePhotoContract = PersonalProfileCommandContract.TakePhoto,
            choosePhotoContract = PersonalProfileCommandContract.ChoosePhotoFromDevice,
            removePhotoContract = PersonalProfileCommandContract.RemovePhoto
        )
}

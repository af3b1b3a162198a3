/*
 * Builds the ordered list of avatar commands for a photo and picks which set to return by whether
 * an old photo exists.
 */
@file:JvmName("AvatarCommandsFactoryKt")

package com.gartatro.android.commands.avatar

import android.net.Uri

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract

/**
 * All four contract types are bounded by BASE_CONTRACT, which the returned list uses as its common
 * contract type.
 */
fun <
        BASE_CONTRACT : CommandContract,
        EDIT_PHOTO_CONTRACT : BASE_CONTRACT,
        TAKE_PHOTO_CONTRACT : BASE_CONTRACT,
        CHOOSE_PHOTO_CONTRACT : BASE_CONTRACT,
        REMOVE_PHOTO_CONTRACT : BASE_CONTRACT
        >
        AvatarCommandsFactory.createAvatarCommands(
    oldPhotoUri: Uri?,
    editPhotoContract: EDIT_PHOTO_CONTRACT,
    takePhotoContract: TAKE_PHOTO_CONTRACT,
    choosePhotoContract: CHOOSE_PHOTO_CONTRACT,
    removePhotoContract: REMOVE_PHOTO_CONTRACT
): List<Command<BASE_CONTRACT>> {
    // A non-null oldPhotoUri gives edit, take, choose and remove, in that order. A null one gives
    // only take and choose, because there is no current photo to edit or remove.
    return oldPhotoUri
        ?.let {
            listOf(
                createCommandEditCurrentPhoto(editPhotoContract),
                createCommandTakePhoto(takePhotoContract),
                createCommandChoosePhotoFromDevice(choosePhotoContract),
                createCommandRemovePhoto(removePhotoContract)
            )
        }
        ?: listOf(
            createCommandTakePhoto(takePhotoContract),
            createCommandChoosePhotoFromDevice(choosePhotoContract)
        )
}

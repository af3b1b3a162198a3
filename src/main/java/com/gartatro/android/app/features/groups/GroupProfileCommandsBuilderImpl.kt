/*
 * Builds group profile avatar commands by handing this screen's four photo command markers to the
 * shared avatar factory.
 */
package com.gartatro.android.app.features.groups

import android.net.Uri
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.createAvatarCommands
import com.gartatro.android.commands.base.Command
import javax.inject.Inject

class GroupProfileCommandsBuilderImpl @Inject constructor(
    private val avatarCommandsFactory: AvatarCommandsFactory
) : GroupProfileCommandsBuilder {
    override fun buildAvatarCommands(
        oldPhotoUri: Uri?
    ): List<Command<GroupProfileCommandContract>> {
        // The previous photo URI, which may be null, goes to the factory along with one marker for
        // each action. The markers tie each built command back to GroupProfileCommandContract.
        return avatarCommandsFactory.createAvatarCommands(
            oldPhotoUri,
            GroupProfileCommandContract.EditCurrentPhoto,
            GroupProfileCommandContract.TakePhoto,
            GroupProfileCommandContract.ChoosePhotoFromDevice,
            GroupProfileCommandContract.RemovePhoto
        )
    }
}

/*
 * Builds the editor's menu commands by handing this screen's contract objects to shared factory
 * helpers. Because of this, the generic avatar and invite menus report a user's pick as an
 * EditGroupCommandContract value. Both factories are injected, and the class keeps no state
 * between calls.
 */
package com.gartatro.android.app.features.groups.editor

import android.net.Uri
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactory
import com.gartatro.android.app.features.groups.commands.whocaninvite.createWhoCanInviteCommands
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.createAvatarCommands
import com.gartatro.android.commands.base.Command
import javax.inject.Inject

class EditGroupCommandsBuilderImpl
@Inject constructor(
    private val avatarCommandsFactory: AvatarCommandsFactory,
    private val whoCanInviteCommandsFactory: WhoCanInviteCommandsFactory
) : EditGroupCommandsBuilder {
    // oldPhotoUri is forwarded unchanged, null included, together with the four avatar actions in
    // the order edit, take, choose, remove.
    override fun buildAvatarCommands(oldPhotoUri: Uri?): List<Command<EditGroupCommandContract>> =
        avatarCommandsFactory.createAvatarCommands(
            oldPhotoUri,
            EditGroupCommandContract.EditCurrentPhoto,
            EditGroupCommandContract.TakePhoto,
            EditGroupCommandContract.ChoosePhotoFromDevice,
            EditGroupCommandContract.RemovePhoto
        )

    // Hands the two invite choices, only-me then everyone, to the shared helper along with the
    // injected factory.
    override fun buildWhoCanInviteCommands(): List<Command<EditGroupCommandContract>> =
        createWhoCanInviteCommands(
            whoCanInviteCommandsFactory,
            EditGroupCommandContract.CanInviteOnlyMe,
            EditGroupCommandContract.CanInviteEveryone
        )
}

/*
 * Assembles create-group command lists by pairing shared factories with this screen's contract
 * objects, so a chosen command later emits a contract the presenter can match.
 */
package com.gartatro.android.app.features.groups.creator

import android.net.Uri

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.groups.commands.whocaninvite.WhoCanInviteCommandsFactory
import com.gartatro.android.app.features.groups.commands.whocaninvite.createWhoCanInviteCommands
import com.gartatro.android.commands.avatar.AvatarCommandsFactory
import com.gartatro.android.commands.avatar.createAvatarCommands
import com.gartatro.android.commands.base.Command

import javax.inject.Inject

internal class CreateGroupCommandsBuilderImpl
@Inject
constructor(
    private val avatarCommandsFactory: AvatarCommandsFactory,
    private val createGroupCommandsFactory: CreateGroupCommandsFactory,
    private val whoCanInviteCommandsFactory: WhoCanInviteCommandsFactory
) : CreateGroupCommandsBuilder {

    /**
     * Build the primary (main) commands for an invited member:
     * a cancel-invite command, or none when the invited member is the owner.
     */
    override fun buildPrimaryCommands(owner: ChannelKey, invitedMember: ChannelKey): List<Command<out CreateGroupCommandContract>> =
        when (owner) {
            // The owner's own entry gets no commands; any other member gets a single cancel-invite
            // command carrying that member's key, e.g. owner A and member B give one
            // CancelInvite(B).
            invitedMember -> emptyList()
            else -> listOf(createGroupCommandsFactory.createCommandCancelInvite(CreateGroupCommandContract.CancelInvite(invitedMember)))
        }

    // Hands the current image URI, possibly null, to the shared avatar factory with the four photo
    // contracts in edit, take, choose, remove order.
    override fun buildAvatarCommands(oldPhotoUri: Uri?) = avatarCommandsFactory.createAvatarCommands(
        oldPhotoUri,
        CreateGroupCommandContract.EditCurrentPhoto,
        CreateGroupCommandContract.TakePhoto,
        CreateGroupCommandContract.ChoosePhotoFromDevice,
        CreateGroupCommandContract.RemovePhoto
    )

    override fun buildWhoCanInviteCommands() = createWhoCanInviteCommands(whoCanInviteCommandsFactory, CreateGroupCommandContract.CanInviteOnlyMe, CreateGroupCommandContract.CanInviteEveryone)

}

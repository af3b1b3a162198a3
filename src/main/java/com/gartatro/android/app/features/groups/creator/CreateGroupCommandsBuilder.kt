/*
 * Builds the command lists the create-group screen offers: per invited member, for the group
 * avatar, and for choosing who may invite others.
 */
package com.gartatro.android.app.features.groups.creator

import android.net.Uri

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.Command

interface CreateGroupCommandsBuilder {

    fun buildPrimaryCommands(owner: ChannelKey, invitedMember: ChannelKey): List<Command<out CreateGroupCommandContract>>

    fun buildAvatarCommands(oldPhotoUri: Uri?): List<Command<CreateGroupCommandContract>>

    fun buildWhoCanInviteCommands(): List<Command<CreateGroupCommandContract>>
}

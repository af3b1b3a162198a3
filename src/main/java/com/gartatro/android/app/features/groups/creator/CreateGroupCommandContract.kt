/*
 * Lists every contract a create-group command can carry; the presenter matches on it in
 * handleCommandResult. Only CancelInvite has data: the key of the invited member to drop.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.commands.base.CommandContract

/**
 * This holds all the possible actions (commands) when creating a group.
 */
sealed class CreateGroupCommandContract : CommandContract {
    data class CancelInvite(val channelKey: ChannelKey) : CreateGroupCommandContract()
    object EditCurrentPhoto : CreateGroupCommandContract()
    object TakePhoto : CreateGroupCommandContract()
    object ChoosePhotoFromDevice : CreateGroupCommandContract()
    object RemovePhoto : CreateGroupCommandContract()
    object CanInviteOnlyMe : CreateGroupCommandContract()
    object CanInviteEveryone : CreateGroupCommandContract()
}

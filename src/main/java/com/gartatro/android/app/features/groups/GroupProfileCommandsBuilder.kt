/*
 * Builds the avatar command list for the group profile.
 */
package com.gartatro.android.app.features.groups

import android.net.Uri
import com.gartatro.android.commands.base.Command

interface GroupProfileCommandsBuilder {
    fun buildAvatarCommands(oldPhotoUri: Uri?): List<Command<GroupProfileCommandContract>>
}

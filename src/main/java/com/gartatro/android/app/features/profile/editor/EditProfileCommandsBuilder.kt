/*
 * Builds the avatar action commands for the bottom sheet from the current photo URI, which may be
 * null.
 */
package com.gartatro.android.app.features.profile.editor

import android.net.Uri
import com.gartatro.android.commands.base.Command

interface EditProfileCommandsBuilder {
    fun buildAvatarCommands(oldPhotoUri: Uri?): List<Command<EditProfileCommandContract>>
}

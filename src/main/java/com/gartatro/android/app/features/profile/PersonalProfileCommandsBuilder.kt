/*
 * Contract for producing the avatar action list, given the current photo Uri, which may be null.
 */
package com.gartatro.android.app.features.profile

import android.net.Uri
import com.gartatro.android.commands.base.Command

interface PersonalProfileCommandsBuilder {
    fun buildAvatarCommands(
        oldPhotoUri: Uri?
    ): List<Command<PersonalProfileCommandContract>>
}

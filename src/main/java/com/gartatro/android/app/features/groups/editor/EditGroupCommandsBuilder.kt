/*
 * Contract producing the option lists for the editor's avatar menu and its who-can-invite menu.
 */
package com.gartatro.android.app.features.groups.editor

import android.net.Uri
import com.gartatro.android.commands.base.Command

interface EditGroupCommandsBuilder {
    /**
     * The current photo Uri is passed in and may be null.
     */
    fun buildAvatarCommands(oldPhotoUri: Uri?): List<Command<EditGroupCommandContract>>

    fun buildWhoCanInviteCommands(): List<Command<EditGroupCommandContract>>
}

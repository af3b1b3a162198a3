/*
 * Four singleton markers for the avatar actions; each command resolves to one, and the presenter's
 * when switches over all four.
 */
package com.gartatro.android.app.features.profile.editor

import com.gartatro.android.commands.base.CommandContract

sealed class EditProfileCommandContract : CommandContract {
    object EditCurrentPhoto : EditProfileCommandContract()
    object TakePhoto : EditProfileCommandContract()
    object ChoosePhotoFromDevice : EditProfileCommandContract()
    object RemovePhoto : EditProfileCommandContract()
}

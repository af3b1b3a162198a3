/*
 * Closed set of actions the group editor's menus can issue: four avatar actions and two
 * invite-permission choices. Each is an object, so it is a singleton and can be matched by
 * identity in a when expression.
 */
package com.gartatro.android.app.features.groups.editor

import com.gartatro.android.commands.base.CommandContract

sealed class EditGroupCommandContract : CommandContract {
    object EditCurrentPhoto : EditGroupCommandContract()

    object TakePhoto : EditGroupCommandContract()

    object ChoosePhotoFromDevice : EditGroupCommandContract()

    object RemovePhoto : EditGroupCommandContract()

    object CanInviteOnlyMe : EditGroupCommandContract()

    object CanInviteEveryone : EditGroupCommandContract()
}

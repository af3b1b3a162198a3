/*
 * The closed set of avatar photo commands that the group profile can issue.
 */
package com.gartatro.android.app.features.groups

import com.gartatro.android.commands.base.CommandContract

/**
 * Being sealed, this set lets a when over it cover every case without an else.
 */
sealed class GroupProfileCommandContract : CommandContract {
    object EditCurrentPhoto : GroupProfileCommandContract()
    object TakePhoto : GroupProfileCommandContract()
    object ChoosePhotoFromDevice : GroupProfileCommandContract()
    object RemovePhoto : GroupProfileCommandContract()
}

/*
 * A closed set of avatar actions, one singleton each, so a when over them is exhaustive without an
 * else branch.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.commands.base.CommandContract

sealed class PersonalProfileCommandContract : CommandContract {
    object EditCurrentPhoto : PersonalProfileCommandContract()
    object TakePhoto : PersonalProfileCommandContract()
    object ChoosePhotoFromDevice : PersonalProfileCommandContract()
    object RemovePhoto : PersonalProfileCommandContract()
}

/*
 * Screen contract for user-data entry: a show call per username or password error, two hide calls
 * to clear them, and one call to reveal the main view.
 */
package com.gartatro.android.app.features.auth.steps.userdata

import com.gartatro.android.common.generic.GenericView

interface UserDataView : GenericView {
    fun showMainView()
    fun showUsernameNotValidError()
    fun showUsernameEmptyError()
    fun showUsernameNotUniqueError()
    fun showUsernameUnknownError()
    fun showPasswordNotValidError()
    fun showPasswordEmptyError()

    fun hideUsernameError()
    fun hidePasswordNotValidError()
}

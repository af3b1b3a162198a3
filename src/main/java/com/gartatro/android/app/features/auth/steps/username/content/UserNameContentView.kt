/*
 * Display callbacks for the username step: one per username error case, network and server errors,
 * clearing the username error and finishing registration.
 */
package com.gartatro.android.app.features.auth.steps.username.content

import com.gartatro.android.common.generic.GenericView

interface UserNameContentView : GenericView {
    fun showUsernameNotValidError()
    fun showUsernameNotUniqueError()
    fun showUsernameUnknownError()
    fun showUserNameEmptyError()
    fun showNoInternetError()
    fun showServerError()
    fun hideUsernameError()
    fun requestRegistrationFinish()
}

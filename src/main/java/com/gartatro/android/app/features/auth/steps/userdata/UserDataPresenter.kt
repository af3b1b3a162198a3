/*
 * Takes the user-data screen's username and password edits and its submit request; any value may
 * be null.
 */
package com.gartatro.android.app.features.auth.steps.userdata

import com.gartatro.android.common.generic.GenericPresenter

interface UserDataPresenter : GenericPresenter<UserDataView> {

    fun onUserNameChanged(userName: String?)
    fun onPasswordChanged(password: String?)

    fun postUserData(userName: String?, password: String?)
}

/*
 * Presenter contract for the reset step: takes the password and handles the callbacks the view
 * routes back for progress and errors.
 */
package com.gartatro.android.app.features.password.resetpassword

import com.gartatro.android.common.generic.GenericPresenter

interface ResetPasswordPresenter : GenericPresenter<ResetPasswordView> {
    fun setPassword(password: String)
    fun onHideProgress()
    fun onShowError(error: String)
}

/*
 * Actions the fragment forwards from user input, to be handled against its attached view.
 */
package com.gartatro.android.app.features.password.checkpassword

import com.gartatro.android.common.generic.GenericPresenter

interface CheckPasswordPresenter : GenericPresenter<CheckPasswordView> {
    fun setPassword(password: String)
    fun onPasswordChanged(password: String?)
    fun onForgotPasswordClicked()
}

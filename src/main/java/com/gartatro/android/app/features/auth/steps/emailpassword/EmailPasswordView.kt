/*
 * Lists the screen operations an email-and-password presenter drives: showing and hiding email and
 * password errors, toggling the password input and titles, and handing checked input onward
 * through the request methods.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword

import com.gartatro.android.common.generic.GenericView

interface EmailPasswordView : GenericView {

    fun showPasswordEmptyError()

    fun showEmailNotValidError()

    fun showEmailEmptyError()

    fun requestLogin(email: String, password: String)

    fun requestConfirmEmail(email: String)

    fun showEmailIdentityGeneralError()

    fun setInputEmailTitle()

    fun setInputInformationTitle()

    fun showNoConnectionError()

    fun hideEmailError()

    fun showPasswordNotValidError()

    fun hidePasswordNotValidError()

    fun requestForgotPassword(email: String)

    fun showPleaseLoginNotification()

    fun showPasswordInput()

    fun hidePasswordInput()

    fun setEmail(email: String?)
}

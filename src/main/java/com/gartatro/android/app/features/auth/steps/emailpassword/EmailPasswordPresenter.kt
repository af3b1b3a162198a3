/*
 * Defines what the email/password fragment calls: identity validation extended with password
 * edits, next handling with a nullable password, login errors, forgot-password and back
 * navigation.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword

import com.gartatro.android.app.features.identity.validation.ValidateIdentityPresenter

interface EmailPasswordPresenter : ValidateIdentityPresenter<EmailPasswordView> {

    fun onPasswordChanged(password: String)

    fun onNextClicked(email: String, password: String?)
    fun onLogInError(error: String)

    fun onEmailInputFocused()

    fun openForgotPasswordScreen(email: String)

    fun onBackPressed(): Boolean
}

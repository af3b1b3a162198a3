/*
 * Callbacks the reset presenter uses to drive the screen. It extends the common auth-step view
 * with error, progress-label and success notifications.
 */
package com.gartatro.android.app.features.password.resetpassword

import com.gartatro.android.app.features.auth.AuthStepView

interface ResetPasswordView : AuthStepView {
    fun notifyPasswordReset(identity: String, password: String)
    fun showPasswordNotValidError(errorMessage: String)
    fun hidePasswordNotValidError()
    fun showErrorToast(error: String)
    fun hideProgress(buttonLabel: String)
    fun setButtonLabel(label: String)
}

/*
 * Lets the presenter set the host's title and step counter, switch between the confirm and reset
 * screens, and report the reset result.
 */
package com.gartatro.android.app.features.password.forgotpasswordflow

import com.gartatro.android.common.generic.GenericView

interface ForgotPasswordFlowView : GenericView {
    fun setTitle(title: String)

    fun setSteps(step: Int, amount: Int)

    fun showCheckIdentityView(identity: String)

    fun showResetPasswordView(identity: String, userIdentityToken: String)

    fun notifyPasswordReset(identity: String, password: String)
}

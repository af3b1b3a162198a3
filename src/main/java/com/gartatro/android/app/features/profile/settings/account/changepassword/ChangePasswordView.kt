/*
 * Screen contract the presenter drives: switching password steps, opening password reset for an
 * identity, and showing titles and messages.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword

import com.gartatro.android.common.generic.GenericView

interface ChangePasswordView : GenericView {

    fun showEnterCurrentPassword()

    fun showEnterNewPassword()

    fun showForgotPassword(passwordIdentity: String)

    fun notifyPasswordUpdated()

    fun setTitle(title: String)

    fun showMessage(message: String)
}

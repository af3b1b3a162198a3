/*
 * Lists the callbacks the change-password activity and its fragments send to the presenter:
 * password confirmation, forgot-password, reset, new password, title changes and step updates.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword

import com.gartatro.android.common.generic.GenericPresenter

interface ChangePasswordPresenter : GenericPresenter<ChangePasswordView> {

    fun onPasswordConfirmed(password: String)

    fun onForgotPasswordClicked()

    fun onPasswordReset()

    fun onNewPasswordSet(newPassword: String)

    fun onSetTitle(title: String)

    fun oStepUpdated(step: Step)
}

/*
 * Declares what the auth view can ask its presenter to do: log in, recover or reset a password,
 * submit an email or phone number, confirm or decline age, switch between mobile and email login,
 * and reactivate an account.
 */
package com.gartatro.android.app.features.auth

import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.common.generic.GenericPresenter

interface AuthPresenter : GenericPresenter<AuthView> {
    fun login(identity: String, password: String)
    fun onForgotPassword(identity: String)
    fun onNewEmail(email: String)
    fun onNewPhoneNumber(phoneNumber: String)
    fun onAgeConfirmed(identity: String, type: IdentityType)
    fun onAgeRejected(type: IdentityType)
    fun startMobileLogin()
    fun startEmailLogin()
    fun onDeclineAgeConfirmed(type: IdentityType)
    fun onPasswordReset(identity: String, password: String)
    fun reactivateUser(activationCode: String)
}

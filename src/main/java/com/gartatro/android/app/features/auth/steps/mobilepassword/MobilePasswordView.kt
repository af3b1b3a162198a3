/*
 * Lists what a phone-and-password presenter drives on screen: phone and password errors, the
 * country selector and code, the password input and titles, and the login, forgot-password and
 * confirmation requests that pass the number on.
 */
package com.gartatro.android.app.features.auth.steps.mobilepassword

import com.gartatro.android.common.generic.GenericView

interface MobilePasswordView : GenericView {

    fun showMobilePhoneNumberEmptyError()

    fun showMobilePhoneNumberNotValidError()

    fun setCountryCode(countryCode: String)

    fun requestLogin(phoneNumber: String, password: String)

    fun requestForgotPassword(phoneNumber: String)

    fun requestConfirmPhoneNumber(phoneNumber: String)

    fun showMobilePhoneNumberGeneralError()

    fun showCountrySelector()

    fun hideCountrySelector()

    fun showPasswordInput()

    fun showPasswordNotValidError()

    fun hidePasswordNotValidError()

    fun hideMobilePhoneNumberError()

    fun setInputPhoneTitle()

    fun setInputInformationTitle()

    fun showNoConnectionError()

    fun hidePasswordInput()

    fun showPleaseLoginNotification()

    fun showPasswordEmptyError()
}

/*
 * Declares the phone-and-password step's inputs on top of identity validation: submitting a number
 * with an optional password, forgot password, country picking, focus and back handling, password
 * edits and login failures. onBackPressed returns whether the press was consumed.
 */
package com.gartatro.android.app.features.auth.steps.mobilepassword

import com.gartatro.android.app.features.identity.validation.ValidateIdentityPresenter
import com.gartatro.android.app.ui_components.country_selector.CountryInfo

interface MobilePasswordPresenter : ValidateIdentityPresenter<MobilePasswordView> {

    fun setMobilePassword(phoneNumber: String, password: String?)

    fun openForgotPasswordScreen(phoneNumber: String)

    fun onSelectCountryClicked()

    fun onCountrySelectorCloseClicked()

    fun onCountrySelected(countryInfo: CountryInfo)

    fun onCountryPhoneCodeSelected(countryPhoneCode: String)

    fun onPhoneNumberInputFocused()

    fun onBackPressed(): Boolean

    fun onLogInError(error: String)

    fun onPasswordChanged(password: String?)
}

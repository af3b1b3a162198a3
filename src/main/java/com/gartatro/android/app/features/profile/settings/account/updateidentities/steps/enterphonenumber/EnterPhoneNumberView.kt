/*
 * Screen operations the phone-number presenter calls: title and country display, showing and
 * hiding the field error, the verified number, the country selector's visibility and a
 * no-connection error.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber

import com.gartatro.android.common.generic.GenericView

interface EnterPhoneNumberView: GenericView {
    fun setTitle(title: String)
    fun setCountryCode(countryCode: String)

    fun showPhoneNumberNotValidError(errorMessage: String)
    fun hidePhoneNumberError()

    fun showPhoneNumberIdentityGeneralError()

    fun setVerifiedPhoneNumber(phoneNumber: String)

    fun showCountrySelector()
    fun hideCountrySelector()

    fun showNoConnectionError()
}

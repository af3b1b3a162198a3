/*
 * Adds the country-selection events of the phone entry screen to the generic identity validation
 * contract, which already carries number changes, submission and view attachment.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber

import com.gartatro.android.app.features.identity.validation.ValidateIdentityPresenter
import com.gartatro.android.app.ui_components.country_selector.CountryInfo

interface EnterPhoneNumberPresenter: ValidateIdentityPresenter<EnterPhoneNumberView> {

    fun onCountryPhoneCodeSelected(countryPhoneCode: String)

    fun onSelectCountryClicked()

    fun onCountrySelected(countryInfo: CountryInfo)

    fun onCountrySelectorCloseClicked()

}

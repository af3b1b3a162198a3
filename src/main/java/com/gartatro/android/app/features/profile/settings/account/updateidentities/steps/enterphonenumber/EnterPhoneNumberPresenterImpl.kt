/*
 * Drives the phone-number entry step of the account identity update. On attach it sets the screen
 * title from the launch type. It keeps the chosen country's dialing prefix, and it turns each
 * validation hook inherited from ValidateIdentityPresenterImpl into an error, a cleared hint or a
 * verified number on the view. Every view call uses view?, so an outcome that arrives with no view
 * attached is dropped. A country must be chosen before an invalid non-empty number is reported,
 * because that check reads the stored prefix.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber

import com.gartatro.android.app.features.auth.repository.CheckMobilePhoneUniquenessRepository
import com.gartatro.android.app.features.identity.validation.IdentityValidator
import com.gartatro.android.app.features.identity.validation.ValidateIdentityPresenterImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.resourceprovider.EnterPhoneNumberResourceProvider
import com.gartatro.android.app.ui_components.country_selector.CountryInfo

class EnterPhoneNumberPresenterImpl(
    private val resourceProvider: EnterPhoneNumberResourceProvider,
    emailValidator: IdentityValidator,
    phoneUniquenessRepository: CheckMobilePhoneUniquenessRepository,
    private val launchType: LaunchType
) : ValidateIdentityPresenterImpl<EnterPhoneNumberView>(
    emailValidator,
    phoneUniquenessRepository
),
    EnterPhoneNumberPresenter {
    /**
     * Dialing prefix of the chosen country, written only by onCountryPhoneCodeSelected; reading it
     * before the first write throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedCountryPhoneCode: String

    override fun attach(view: EnterPhoneNumberView) {
        super.attach(view)

        // Both LaunchType values are covered, so each attach sets a title.
        when (launchType) {
            LaunchType.ADD_PHONE_NUMBER -> view.setTitle(resourceProvider.getAddPhoneNumberTitle())
            LaunchType.NEW_PHONE_NUMBER -> view.setTitle(resourceProvider.getNewPhoneNumberTitle())
        }
    }

    override fun onCountryPhoneCodeSelected(countryPhoneCode: String) {
        selectedCountryPhoneCode = countryPhoneCode
    }

    override fun onIdentityChanged(identity: String) {
        view?.hidePhoneNumberError()
    }

    override fun onIdentityCheckingFailed(identity: String?) {
        view?.showError(resourceProvider.getGeneralErrorMessage())
    }

    override fun onIdentityValid(identity: String?) {
        view?.hidePhoneNumberError()
    }

    override fun onIdentityNotValid(identity: String?) {
        // An input holding only the country prefix counts as empty
        when {
            // Null or empty input matches before the prefix is read. Otherwise, with prefix "+44",
            // input " +44 " trims to "+44" and gets the empty message, while "+44 7" gets the
            // not-valid one.
            identity.isNullOrEmpty() || selectedCountryPhoneCode == identity.trim() -> {
                view?.showPhoneNumberNotValidError(
                    resourceProvider.getPhoneNumberEmptyMessage()
                )
            }
            else -> {
                view?.showPhoneNumberNotValidError(
                    resourceProvider.getPhoneNumberNotValidMessage()
                )
            }
        }
    }

    override fun onIdentityInUse(identity: String) {
        view?.showPhoneNumberNotValidError(
            resourceProvider.getPhoneNumberInUseMessage()
        )
    }

    override fun onIdentityError(identity: String?) {
        view?.showPhoneNumberIdentityGeneralError()
    }

    override fun onIdentityUnique(identity: String) {
        view?.setVerifiedPhoneNumber(identity)
    }

    override fun onSelectCountryClicked() {
        view?.showCountrySelector()
    }

    override fun onCountrySelectorCloseClicked() {
        view?.hideCountrySelector()
    }

    override fun onCountrySelected(countryInfo: CountryInfo) {
        // Stores the dialing prefix for the empty-input check, while the view receives the
        // separate country code.
        onCountryPhoneCodeSelected(countryInfo.countryPhoneCode)
        view?.setCountryCode(countryInfo.countryCode)
        view?.hideCountrySelector()
    }

    override fun onNoConnectionError() {
        view?.showNoConnectionError()
    }
}

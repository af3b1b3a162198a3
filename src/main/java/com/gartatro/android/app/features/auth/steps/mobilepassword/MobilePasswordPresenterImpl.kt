/*
 * Drives a phone-and-password step that mirrors the email step. A null password submits the number
 * for the inherited uniqueness check, and a non-null one is validated and sent to the view as a
 * login request. authFlow becomes SIGN_IN when the number is in use, which shows the password
 * input. Focusing the number, opening the country selector or pressing back returns the screen to
 * SIGN_UP through updateBackToSignUpFlow. The selected country code is stored separately so that a
 * number holding only that code is reported as empty.
 */
package com.gartatro.android.app.features.auth.steps.mobilepassword

import com.gartatro.android.app.features.auth.repository.CheckMobilePhoneUniquenessRepository
import com.gartatro.android.app.features.auth.steps.AuthFlowType
import com.gartatro.android.app.features.identity.validation.ValidateIdentityPresenterImpl
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidator
import com.gartatro.android.app.features.password.validation.PasswordValidator
import com.gartatro.android.app.ui_components.country_selector.CountryInfo
import javax.inject.Inject

class MobilePasswordPresenterImpl @Inject constructor(
    private val passwordValidator: PasswordValidator,
    phoneNumberValidator: PhoneNumberValidator,
    phoneUniquenessRepository: CheckMobilePhoneUniquenessRepository
) : ValidateIdentityPresenterImpl<MobilePasswordView>(
    phoneNumberValidator,
    phoneUniquenessRepository
),
    MobilePasswordPresenter {

    private var authFlow = AuthFlowType.SIGN_UP
    /**
     * Set only by onCountryPhoneCodeSelected and read only in showPhoneNumberNotValidError. Being
     * lateinit, it has to be assigned before an invalid non-empty number is reported.
     */
    private lateinit var selectedCountryPhoneCode: String

    override fun onIdentityChanged(identity: String) {
        view?.hideMobilePhoneNumberError()
    }

    override fun onCountryPhoneCodeSelected(countryPhoneCode: String) {
        selectedCountryPhoneCode = countryPhoneCode
    }

    /**
     * A null password submits the number through submitIdentity. Any non-null value, including an
     * empty one, goes to login.
     */
    override fun setMobilePassword(phoneNumber: String, password: String?) {

        if (password == null) submitIdentity(phoneNumber)
        else login(phoneNumber, password)
    }

    override fun onLogInError(error: String) {
        view?.showPasswordNotValidError()
    }

    override fun openForgotPasswordScreen(phoneNumber: String) {
        if (isIdentityValid(phoneNumber)) {
            view?.requestForgotPassword(phoneNumber)
        }
    }

    override fun onPasswordChanged(password: String?) {
        view?.hidePasswordNotValidError()
    }

    /**
     * Opening the selector first drops back to SIGN_UP, so the password input is hidden whenever
     * the country can change.
     */
    override fun onSelectCountryClicked() {
        updateBackToSignUpFlow()
        view?.showCountrySelector()
    }

    override fun onCountrySelectorCloseClicked() {
        view?.hideCountrySelector()
    }

    override fun onCountrySelected(countryInfo: CountryInfo) {
        view?.setCountryCode(countryInfo.countryCode)
        view?.hideCountrySelector()
    }

    override fun onPhoneNumberInputFocused() {
        updateBackToSignUpFlow()
    }

    /**
     * Returns true only when back left SIGN_IN, telling the caller the press was handled.
     */
    override fun onBackPressed(): Boolean = updateBackToSignUpFlow()

    override fun onIdentityInUse(identity: String) {
        view?.showPleaseLoginNotification()
        view?.setInputInformationTitle()
        view?.showPasswordInput()
        authFlow = AuthFlowType.SIGN_IN
    }

    override fun onIdentityUnique(identity: String) {
        view?.requestConfirmPhoneNumber(identity)
        authFlow = AuthFlowType.SIGN_UP
    }

    override fun onIdentityCheckingFailed(identity: String?) {
        view?.showMobilePhoneNumberNotValidError()
    }

    override fun onNoConnectionError() {
        view?.showNoConnectionError()
    }

    override fun onIdentityValid(identity: String?) {
        view?.hideMobilePhoneNumberError()
    }

    override fun onIdentityNotValid(identity: String?) {
        showPhoneNumberNotValidError(identity)
    }

    override fun onIdentityError(identity: String?) {
        view?.showMobilePhoneNumberGeneralError()
    }

    /**
     * Shared by focus, country selection and back. It resets the view only in SIGN_IN and reports
     * whether it did.
     */
    private fun updateBackToSignUpFlow() = if (authFlow == AuthFlowType.SIGN_IN) {
        updateToPhoneNumberInput()
        true
    } else {
        false
    }

    private fun updateToPhoneNumberInput() {
        view?.hidePasswordInput()
        view?.hidePasswordNotValidError()
        view?.setInputPhoneTitle()
        authFlow = AuthFlowType.SIGN_UP
    }

    /**
     * With a selected code "+44", the input " +44 " trims to "+44" and shows the empty error. The
     * input "+44 12" shows the not-valid error.
     */
    private fun showPhoneNumberNotValidError(phoneNumber: String?) {
        // Only the country code entered counts as an empty number
        if (phoneNumber.isNullOrEmpty() || selectedCountryPhoneCode == phoneNumber.trim()) {
            view?.showMobilePhoneNumberEmptyError()
        } else {
            view?.showMobilePhoneNumberNotValidError()
        }
    }

    private fun login(identity: String, password: String) {

        if (!isIdentityValid(identity)) {
            showPhoneNumberNotValidError(identity)
            return
        }

        // Unlike the email step, a rejected non-empty password is reported in both flows. Every
        // rejection returns before requestLogin.
        if (!passwordValidator.isPasswordValid(password)) {
            if (password.isEmpty()) {
                view?.showPasswordEmptyError()
            } else {
                view?.showPasswordNotValidError()
            }
            return
        }
        view?.requestLogin(identity, password)
    }
}

/*
 * Runs the phone-and-password sign-in step as a passive view: every input event (typing, focus,
 * country taps, next and forgot-password buttons) goes to the injected presenter, and the
 * presenter drives the screen back through the MobilePasswordView methods. Injection happens in
 * onCreate, the presenter is attached in onViewCreated and detached in onDestroyView. Results
 * leave the fragment only through three nullable listener properties that the host assigns. The
 * country list is a separate fragment added over the activity content under a fixed tag, and it is
 * removed again when the presenter asks to hide it.
 */
package com.gartatro.android.app.features.auth.steps.mobilepassword

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.MobilePasswordFragmentBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.ui_components.country_selector.CountrySelectorDialogFragment
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideKeyboard
import com.gartatro.android.common.extensions.isVisible
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.addCustomAnimations
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import javax.inject.Inject

class MobilePasswordFragment : GartatroViewBindingFragment<MobilePasswordFragmentBinding>(),
    MobilePasswordView {
    companion object {

        /**
         * The same tag lets show and hide find the selector fragment, so an existing selector is
         * removed before a new one is added.
         */
        private const val COUNTRY_SELECTION_FRAGMENT_TAG = "COUNTRY_SELECTION_FRAGMENT_TAG"

        fun newInstance() = MobilePasswordFragment()
    }

    @Inject
    lateinit var presenter: MobilePasswordPresenter

    /**
     * Each listener fires only when the presenter asks for it; if the host left it null, the
     * request is silently dropped.
     */
    var onForgotPasswordListener: ((String) -> Unit)? = null
    var onNewPhoneNumberListener: ((String) -> Unit)? = null
    var onLoginListener: ((phoneNumber: String, password: String) -> Unit)? = null

    override val bindingInflater: (LayoutInflater) -> MobilePasswordFragmentBinding =
        { inflater -> MobilePasswordFragmentBinding.inflate(inflater) }

    private val appComponentApi by lazy { AppComponentHolder.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter exists before any base-class
        // setup runs.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // Turning off the picker's own click handling stops its built-in country dialog; taps go
        // to the presenter instead, which opens the custom selector.
        binding.phoneLayout.countryCodePicker.setCcpClickable(false)
        // Linking the edit text lets fullNumberWithPlus join the selected code with the typed
        // digits, so code +44 and input 7911123456 give +447911123456.
        binding.phoneLayout.countryCodePicker.registerCarrierNumberEditText(binding.phoneLayout.phoneNumberInput)

        binding.phoneLayout.phoneNumberInput.onTextChanged {

            // Each keystroke reports the full international number, not only the typed digits.
            val newPhoneNumber = binding.phoneLayout.countryCodePicker.fullNumberWithPlus
            presenter.onIdentityChanged(newPhoneNumber)
        }

        binding.phoneLayout.countryCodePicker.setOnClickListener {
            presenter.onSelectCountryClicked()
        }

        binding.passwordLayout.passwordInput.onTextChanged {

            val newPassword = it
            presenter.onPasswordChanged(newPassword)
        }

        binding.nextButton.setOnClickListener {

            val phoneNumber = binding.phoneLayout.countryCodePicker.fullNumberWithPlus
            // The password is sent as null while its field is hidden, so the presenter can tell
            // the phone-only stage from the login stage.
            val password =
                if (binding.passwordLayout.passwordInputLayout.isVisible()) {
                    binding.passwordLayout.passwordInput.text.toString()
                } else {
                    null
                }

            presenter.setMobilePassword(phoneNumber = phoneNumber, password = password)
        }

        binding.forgotPasswordLayout.forgotPasswordButton.setOnClickListener {

            val phoneNumber = binding.phoneLayout.countryCodePicker.fullNumberWithPlus
            presenter.openForgotPasswordScreen(phoneNumber)
        }

        // Only gaining focus is reported; losing focus is ignored.
        binding.phoneLayout.phoneNumberInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.onPhoneNumberInputFocused()
            }
        }

        // Reports the picker's starting country code, so the presenter has it before the user
        // picks any country.
        presenter.onCountryPhoneCodeSelected(binding.phoneLayout.countryCodePicker.selectedCountryCodeWithPlus)

        // The screen starts in the phone-only state, with the password field and forgot-password
        // button gone.
        hidePasswordInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        presenter.detach()
        super.onDestroyView()
    }

    override fun setInputPhoneTitle() {
        binding.title.setText(getString(R.string.auth_step_phone_number_password_title))
    }

    override fun setInputInformationTitle() {
        binding.title.text = resources.getString(R.string.auth_step_sing_in_title)
    }

    override fun showCountrySelector() {
        showCountrySelectorDialog()
    }

    override fun hideCountrySelector() {
        hideCountrySelectorDialog()
    }

    override fun setCountryCode(countryCode: String) {
        binding.phoneLayout.countryCodePicker.setCountryForNameCode(countryCode)
        // Once the picker switches country, its resulting code is read back and reported, the same
        // way as the initial code.
        presenter.onCountryPhoneCodeSelected(binding.phoneLayout.countryCodePicker.selectedCountryCodeWithPlus)
    }

    override fun showNoConnectionError() {
        // If the fragment has no activity, the alert is skipped.
        activity?.run { showNoConnectionAlert() }
    }

    override fun requestForgotPassword(phoneNumber: String) {
        onForgotPasswordListener?.invoke(phoneNumber)
    }

    override fun requestConfirmPhoneNumber(phoneNumber: String) {
        onNewPhoneNumberListener?.invoke(phoneNumber)
    }

    override fun requestLogin(phoneNumber: String, password: String) {
        onLoginListener?.invoke(phoneNumber, password)
    }

    override fun showPleaseLoginNotification() {

        context?.let {
            it.toast(getString(R.string.auth_error_please_login), gravity = Gravity.TOP)
        }
    }

    override fun showPasswordInput() {

        binding.passwordLayout.passwordInputLayout.visible()
        binding.forgotPasswordLayout.forgotPasswordButton.visible()

        // Clearing the field each time it appears keeps an earlier password from being submitted
        // again.
        binding.passwordLayout.passwordInput.setText("")
        binding.passwordLayout.passwordInput.showKeyboard()
    }

    override fun hidePasswordInput() {

        binding.passwordLayout.passwordInputLayout.gone()
        binding.forgotPasswordLayout.forgotPasswordButton.gone()
        // Returning to the phone-only state moves the keyboard back to the phone input.
        binding.phoneLayout.phoneNumberInput.showKeyboard()
    }

    override fun showMobilePhoneNumberNotValidError() {
        binding.phoneLayout.phoneNumberInputLayout.error =
            getString(R.string.general_error_phone_number_is_invalid)
    }

    override fun showMobilePhoneNumberEmptyError() {
        binding.phoneLayout.phoneNumberInputLayout.error =
            getString(R.string.general_error_phone_number_is_empty)
    }

    override fun showMobilePhoneNumberGeneralError() {
        binding.phoneLayout.phoneNumberInputLayout.error =
            getString(R.string.general_error_something_wrong)

    }

    override fun hideMobilePhoneNumberError() {
        // Setting the error to null removes the message from the layout.
        binding.phoneLayout.phoneNumberInputLayout.error = null
    }

    override fun showProgress() {
        binding.progressContainer.visible()
    }

    override fun hideProgress() {
        binding.progressContainer.gone()
    }

    override fun showPasswordNotValidError() {
        binding.passwordLayout.passwordInputLayout.error =
            getString(R.string.general_error_wrong_password)
    }

    override fun showPasswordEmptyError() {
        binding.passwordLayout.passwordInputLayout.error =
            getString(R.string.general_error_password_is_empty)
    }

    override fun hidePasswordNotValidError() {
        binding.passwordLayout.passwordInputLayout.error = null
    }

    /**
     * A non-null message goes back to the presenter to decide how to show it; a null message is
     * ignored.
     */
    override fun showError(message: String?) {
        message?.let { presenter.onLogInError(it) }
    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }

    private fun showCountrySelectorDialog() {

        // The keyboard is hidden so it does not cover the full-screen selector.
        binding.phoneLayout.phoneNumberInput.hideKeyboard()

        activity?.supportFragmentManager ?.let { supportFragmentManager ->

            supportFragmentManager.beginTransaction()?.let { fragmentTransaction ->

                fragmentTransaction.addCustomAnimations(FragmentAnimationMode.ANIMATION_SLIDE_BTB)

                // Removing any selector with the same tag in this transaction keeps at most one on
                // screen.
                supportFragmentManager.findFragmentByTag(COUNTRY_SELECTION_FRAGMENT_TAG)
                    ?.let { fragment ->  fragmentTransaction.remove(fragment) }

                val countrySelectorDialogFragment = CountrySelectorDialogFragment().apply {
                    // The selector reports a chosen country or a close to the presenter; the
                    // presenter then calls setCountryCode and hideCountrySelector as needed.
                    onCountrySelectedListener = { countryInfo ->
                        presenter.onCountrySelected(countryInfo)
                    }
                    onExitListener = {
                        presenter.onCountrySelectorCloseClicked()
                    }
                }

                // Adding the selector to android.R.id.content puts it over the whole activity, not
                // inside this fragment's layout.
                fragmentTransaction.add(android.R.id.content, countrySelectorDialogFragment, COUNTRY_SELECTION_FRAGMENT_TAG)
                // The back-stack entry lets system back dismiss the selector; hide pops this same
                // entry.
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        }
    }

    private fun hideCountrySelectorDialog() {

        activity?.supportFragmentManager ?.let { supportFragmentManager ->

            supportFragmentManager.beginTransaction()?.let { fragmentTransaction ->

                fragmentTransaction.addCustomAnimations(FragmentAnimationMode.ANIMATION_SLIDE_TBT)

                // Hiding removes the tagged selector and then pops the entry added in show, so
                // both the fragment and its back-stack record are gone.
                supportFragmentManager.findFragmentByTag(COUNTRY_SELECTION_FRAGMENT_TAG)
                    ?.let { fragment ->  fragmentTransaction.remove(fragment) }

                fragmentTransaction.commit()
            }

            supportFragmentManager.popBackStack()
        }

        // The keyboard returns to the phone input once the selector closes.
        binding.phoneLayout.phoneNumberInput.showKeyboard()
    }
}

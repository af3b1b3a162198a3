/*
 * Screen for entering a phone number, used in either an add-number or a new-number flow chosen by
 * the launch type stored in its arguments. Typing and the action button send the full
 * international number to the presenter. The presenter answers through the view methods here to
 * set the title, show errors or progress, open or close the country selector, and report a
 * verified number to the host through verifiedPhoneNumberListener. The presenter is attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.EnterPhoneNumberFragmentBinding
import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.repository.CheckMobilePhoneUniquenessRepository
import com.gartatro.android.app.features.auth.repository.CheckMobilePhoneUniquenessRepositoryImpl
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidatorImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.resourceprovider.EnterPhoneNumberResourceProviderImpl
import com.gartatro.android.app.ui_components.country_selector.CountrySelectorDialogFragment
import com.gartatro.android.common.extensions.hideKeyboard
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.addCustomAnimations
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.core_new.CoreComponentHolder

class EnterPhoneNumberFragment : 
    GartatroViewBindingFragment<EnterPhoneNumberFragmentBinding>(),
    EnterPhoneNumberView{

    companion object {
        /**
         * Both factories store the launch type under LAUNCH_TYPE_KEY. The presenter reads it back
         * when it is first built, so a fragment created without these factories fails on its first
         * presenter access.
         */
        fun newAddPhoneNumberInstance() = newInstance(LaunchType.ADD_PHONE_NUMBER)

        fun newNewPhoneNumberInstance() = newInstance(LaunchType.NEW_PHONE_NUMBER)

        private fun newInstance(type: LaunchType): EnterPhoneNumberFragment {
            return EnterPhoneNumberFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(LAUNCH_TYPE_KEY, type)
                }
            }
        }

        private const val COUNTRY_SELECTION_FRAGMENT_TAG = "COUNTRY_SELECTION_FRAGMENT_TAG"

        private const val LAUNCH_TYPE_KEY = "LAUNCH_TYPE_KEY"

    }

    /**
     * Set by the host screen and called from setVerifiedPhoneNumber. If it is still null when the
     * presenter reports a number, the number is dropped without error.
     */
    var verifiedPhoneNumberListener: ((phoneNumber: String) -> Unit)? = null

    override val bindingInflater: (LayoutInflater) -> EnterPhoneNumberFragmentBinding =
        EnterPhoneNumberFragmentBinding::inflate

    private val coreApi by lazy { CoreComponentHolder.get() }
    /**
     * Built on first access, not at construction, because it needs resources and the arguments
     * bundle, which are only usable once the fragment is attached.
     */
    private val presenter by lazy {
        val resourceProvider = EnterPhoneNumberResourceProviderImpl(resources)
        val appContextProvider = coreApi.appContextProvider
        val identityValidator = PhoneNumberValidatorImpl(appContextProvider)
        val checkMobilePhoneUniquenessApi: AuthRPCAPI = AuthRPCAPI.instance()
        val checkMobilePhoneUniquenessRepository: CheckMobilePhoneUniquenessRepository =
            CheckMobilePhoneUniquenessRepositoryImpl(checkMobilePhoneUniquenessApi)

        // The safe cast means a missing key and a value of another type both end in the same
        // IllegalArgumentException.
        val launchType = arguments?.getSerializable(LAUNCH_TYPE_KEY) as? LaunchType
            ?: throw IllegalArgumentException("Launch type should be provided")

        EnterPhoneNumberPresenterImpl(
            resourceProvider,
            identityValidator,
            checkMobilePhoneUniquenessRepository,
            launchType
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The number is read from the country picker rather than the raw input, so the
            // selected country prefix is included with every change.
            binding.phoneLayout.phoneNumberInput.onTextChanged {
                val fullNumber = binding.phoneLayout.countryCodePicker.fullNumberWithPlus
                presenter.onIdentityChanged(fullNumber)
            }
            // The picker's own dialog is disabled so that a tap goes through the click listener
            // below. The presenter then decides whether to call showCountrySelector.
            binding.phoneLayout.countryCodePicker.setCcpClickable(false)
            binding.phoneLayout.countryCodePicker.registerCarrierNumberEditText(binding.phoneLayout.phoneNumberInput)
            binding.phoneLayout.countryCodePicker.setOnClickListener {
                presenter.onSelectCountryClicked()
            }
            binding.authLayout.ctaButton.setOnClickListener {
                val fullNumber = binding.phoneLayout.countryCodePicker.fullNumberWithPlus
                presenter.submitIdentity(fullNumber)
            }
            // Reports the picker's initial country code so the presenter knows the prefix before
            // the user types anything.
            val code = binding.phoneLayout.countryCodePicker.selectedCountryCodeWithPlus
            presenter.onCountryPhoneCodeSelected(code)
            binding.phoneLayout.phoneNumberInput.showKeyboard()

        }
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun showCountrySelector() {
        showCountrySelectorDialog()
    }

    override fun hideCountrySelector() {
        hideCountrySelectorDialog()
    }

    override fun setCountryCode(countryCode: String) {
        binding.phoneLayout.countryCodePicker.setCountryForNameCode(countryCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun showNoConnectionError() {
        activity?.showNoConnectionAlert()
    }

    /**
     * Detaches before the base class handles view destruction, so the presenter stops calling view
     * methods first.
     */
    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Hides the keyboard, removes any selector already present under the same tag so only one
     * exists, and adds a new one over the whole content area. The selection and exit callbacks go
     * back to the presenter.
     */
    private fun showCountrySelectorDialog() {
        binding.phoneLayout.phoneNumberInput.hideKeyboard()
        val fm = activity?.supportFragmentManager
        fm?.beginTransaction()?.apply {
            addCustomAnimations(FragmentAnimationMode.ANIMATION_SLIDE_BTB)
            fm.findFragmentByTag(COUNTRY_SELECTION_FRAGMENT_TAG)?.let {
                remove(it)
            }
            val fragment = CountrySelectorDialogFragment().apply {
                onCountrySelectedListener = { countryInfo ->
                    presenter.onCountrySelected(countryInfo)
                }
                onExitListener = {
                    presenter.onCountrySelectorCloseClicked()
                }
            }
            add(android.R.id.content, fragment, COUNTRY_SELECTION_FRAGMENT_TAG)
            // A back-stack entry lets the system back button close the selector;
            // hideCountrySelectorDialog pops this entry.
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Removes the tagged selector with the reverse slide animation, pops the back-stack entry
     * added when it was shown, and then reopens the keyboard on the number input.
     */
    private fun hideCountrySelectorDialog() {
        activity?.supportFragmentManager?.apply {
            beginTransaction().apply {
                addCustomAnimations(FragmentAnimationMode.ANIMATION_SLIDE_TBT)
                findFragmentByTag(COUNTRY_SELECTION_FRAGMENT_TAG)?.let {
                    remove(it)
                }
                commit()
            }
            popBackStack()
        }
        binding.phoneLayout.phoneNumberInput.showKeyboard()
    }

    override fun setVerifiedPhoneNumber(phoneNumber: String) {
        verifiedPhoneNumberListener?.invoke(phoneNumber)
    }

    /**
     * Errors are shown on the input layout. hidePhoneNumberError clears the message by setting it
     * to null.
     */
    override fun showPhoneNumberNotValidError(errorMessage: String) {
        binding.phoneLayout.phoneNumberInputLayout.error = errorMessage
    }

    override fun hidePhoneNumberError() {
        binding.phoneLayout.phoneNumberInputLayout.error = null
    }

    override fun showPhoneNumberIdentityGeneralError() {
        binding.phoneLayout.phoneNumberInputLayout.error = getString(R.string.general_error_something_wrong)
    }

    /**
     * Progress is shown on the action button itself instead of in a separate indicator.
     */
    override fun showProgress() {
        binding.authLayout.ctaButton.showProgress()
    }

    override fun hideProgress() {
        binding.authLayout.ctaButton.hideProgress()
    }


}

/*
 * Screen where the user asks for a confirmation code for an identity and types it back; it stays a
 * passive view while a presenter handles validation, the network repository and a one-time
 * background work job. The companion factories store the identity and a VERIFY or RECOVERY launch
 * type in the arguments, and the lazily built presenter reads them on first use. Clicks, the IME
 * action and text edits are forwarded to the presenter, which calls back through the
 * ConfirmIdentityView overrides to toggle progress, errors and button state. The presenter is
 * attached in onViewCreated and detached in onDestroyView, and a confirmed identity with its token
 * leaves through setVerifiedIdentityListener.
 */
package com.gartatro.android.app.features.identity.confirmidentity

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ConfirmIdentityFragmentBinding
import com.gartatro.android.app.features.auth.pow.IdentityConfirmationWorker
import com.gartatro.android.app.features.auth.pow.OneTimeRxWork
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.confirmidentity.data.IdentityCodeConfirmationRepository
import com.gartatro.android.app.features.identity.confirmidentity.models.LaunchType
import com.gartatro.android.app.features.identity.confirmidentity.resourceprovider.ConfirmIdentityResourceProviderImpl
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.app.features.identity.validation.IdentityTypeCheckerImpl
import com.gartatro.android.app.features.identity.validation.code.ConformationCodeValidatorImpl
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.app.features.identity.validation.phone.PhoneNumberValidatorImpl
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onImeAction
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.core_new.CoreComponentHolder

class ConfirmIdentityFragment : GartatroViewBindingFragment<ConfirmIdentityFragmentBinding>(), ConfirmIdentityView {

    companion object {

        private const val IDENTITY_PARAM_KEY = "IDENTITY_PARAM_KEY"
        private const val LAUNCH_TYPE_PARAM_KEY = "LAUNCH_TYPE_PARAM_KEY"

        /**
         * Builds the fragment in VERIFY mode; a missing identity is only detected later, when the
         * presenter is first created and getIdentity throws.
         */
        fun newVerificationInstance(identity: String) = ConfirmIdentityFragment().apply {
            arguments = Bundle().apply {
                putString(IDENTITY_PARAM_KEY, identity)
                putSerializable(LAUNCH_TYPE_PARAM_KEY, LaunchType.VERIFY)
            }
        }

        /**
         * Same as newVerificationInstance except that it stores RECOVERY, so the presenter gets
         * the other launch type.
         */
        fun newRecoveryInstance(identity: String) = ConfirmIdentityFragment().apply {
            arguments = Bundle().apply {
                putString(IDENTITY_PARAM_KEY, identity)
                putSerializable(LAUNCH_TYPE_PARAM_KEY, LaunchType.RECOVERY)
            }
        }

        /**
         * A null bundle or a missing key yields null, which falls through to the elvis and throws
         * IllegalArgumentException; the let block passes the string through unchanged.
         */
        private fun getIdentity(arguments: Bundle?) = arguments?.getString(IDENTITY_PARAM_KEY)?.let {
            return@let it
        } ?: throw IllegalArgumentException("Identity should be provided")

        /**
         * The safe cast turns a stored value of any other type into null, so a wrongly typed entry
         * throws the same exception as a missing one.
         */
        private fun getLaunchType(arguments: Bundle?): LaunchType = arguments?.getSerializable(LAUNCH_TYPE_PARAM_KEY)?.let {
            return@let it as? LaunchType
        } ?: throw IllegalArgumentException("Launch type should be provided")

    }

    override val bindingInflater: (LayoutInflater) -> ConfirmIdentityFragmentBinding = ConfirmIdentityFragmentBinding::inflate

    /**
     * Set by the host; if it is still null when a code is confirmed, requestSetVerifiedIdentity
     * drops the result without any error.
     */
    internal var setVerifiedIdentityListener: ((String, String, IdentityType) -> Unit)? = null

    private val coreApi by lazy { CoreComponentHolder.get() }

    /**
     * Created on first access from the view callbacks, so requireContext and resources must
     * already be usable there, and bad arguments throw at that moment rather than when the
     * fragment is built.
     */
    private val confirmIdentityPresenter: ConfirmIdentityPresenter by lazy {
        ConfirmIdentityPresenterImpl(
            verifyIdentityConfirmationCodeRepository = IdentityCodeConfirmationRepository(
                service = IdentityAPI.Factory.instance(),
            ),
            confirmIdentityResourceProvider = ConfirmIdentityResourceProviderImpl(
                resources = resources,
            ),
            confirmIdentityOneTimeRxWorkBuilder = OneTimeRxWork.Builder(
                requireContext(),
                this,
                "ProofOfWork",
                IdentityConfirmationWorker::class,
            ),
            validator = ConformationCodeValidatorImpl(),
            identityTypeChecker = IdentityTypeCheckerImpl(
                phoneNumberValidator = PhoneNumberValidatorImpl(
                    appContextProvider = coreApi.appContextProvider,
                ),
                emailValidator = EmailValidatorImpl(),
            ),
            launchType = getLaunchType(arguments = arguments),
            identity = getIdentity(arguments = arguments),
        )
    }

    /**
     * The next button sends the raw text of the field, even if empty or short, so checking it is
     * left to the presenter's validator.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.sendVerificationCodeButton.setOnClickListener {
            confirmIdentityPresenter.requestConfirmationCode()
        }

        binding.nextButton.setOnClickListener {
            confirmIdentityPresenter.setIdentityConfirmationCode(
                verificationCode = binding.codeInput.text.toString(),
            )
        }

        initCodeInput()
    }

    override fun setSubtitle(subtitle: String) {
        binding.confirmIdentityStepSubtitle.text = subtitle
    }

    override fun setIdentityText(identity: String) {
        binding.identityText.text = identity
    }

    override fun showCodeSentMessage(message: String) {
        context?.toast(message = message, gravity = Gravity.TOP)
    }

    /**
     * The length filter silently cuts input at the integer resource length; both the IME action
     * and every edit reach the presenter, so it sees partial codes as well as explicit submits.
     */
    private fun initCodeInput() = with(binding.codeInput) {
        filters = arrayOf(InputFilter.LengthFilter(this@ConfirmIdentityFragment.resources.getInteger(R.integer.email_confirmation_code_length)))

        onImeAction({ confirmIdentityPresenter.setIdentityConfirmationCode(verificationCode = it.toString()) })

        onTextChanged {
            confirmIdentityPresenter.onCodeChanged(code = binding.codeInput.text.toString())
        }

        showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached only after super.onViewCreated returns, so presenter callbacks that touch
        // binding arrive after the base setup.
        confirmIdentityPresenter.attach(view = this)
    }

    override fun onDestroyView() {
        // Detaching before the base teardown stops presenter callbacks while the binding still
        // exists.
        confirmIdentityPresenter.detach()
        super.onDestroyView()
    }

    override fun requestSetVerifiedIdentity(identity: String, userIdentityToken: String, type: IdentityType) {
        setVerifiedIdentityListener?.invoke(identity, userIdentityToken, type)
    }

    override fun setSendConfirmationButtonDisabled() {
        binding.sendVerificationCodeButton.isEnabled = false
    }

    override fun setSendConfirmationButtonEnabled() {
        binding.sendVerificationCodeButton.isEnabled = true
    }

    /**
     * Focus moves to the field first so the error appears where the user must correct it.
     */
    override fun showCodeInputError(errorMessage: String) {
        binding.codeInput.requestFocus()
        binding.codeInputLayout.error = errorMessage
    }

    override fun hideCodeInputError() {
        binding.codeInputLayout.error = null
    }

    override fun showDidNotReceivedEmailView() {
        binding.didntReceiveCodeTextView.visible()
    }

    override fun hideDidNotReceivedEmailView() {
        binding.didntReceiveCodeTextView.gone()
    }

    override fun showProgress() {
        binding.progressContainer.visible()
    }

    override fun hideProgress() {
        binding.progressContainer.gone()
    }
}

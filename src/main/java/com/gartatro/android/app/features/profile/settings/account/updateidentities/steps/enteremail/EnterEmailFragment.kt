/*
 * Screen where the user types an email, opened in one of two launch types, and hands an accepted
 * address back through a callback. Text changes and the CTA tap go to the presenter, which uses
 * its validator and uniqueness repository and then calls back into the EnterEmailView methods
 * here. The presenter is built lazily from the launch type stored in the arguments, attached once
 * the view is created and detached before it is torn down. The hosting code must set the
 * verified-email listener to receive the result.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.EnterEmailFragmentBinding
import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepositoryImpl
import com.gartatro.android.app.features.auth.steps.emailpassword.resourceprovider.EnterEmailResourceProviderImpl
import com.gartatro.android.app.features.identity.validation.email.EmailValidatorImpl
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert

class EnterEmailFragment : GartatroViewBindingFragment<EnterEmailFragmentBinding>(), EnterEmailView {

    companion object {
        /**
         * Arguments key for the LaunchType; the same key is used to write it in newInstance and to
         * read it when the presenter is built.
         */
        private const val LAUNCH_TYPE_KEY = "LAUNCH_TYPE_KEY"

        fun newAddEmailInstance(): EnterEmailFragment {
            return newInstance(LaunchType.ADD_EMAIL)
        }

        fun newNewEmailInstance(): EnterEmailFragment {
            return newInstance(LaunchType.NEW_EMAIL)
        }

        /**
         * Both factories go through here so the launch type is always in the arguments; a fragment
         * made with the bare constructor has none and throws when the presenter is first used.
         */
        private fun newInstance(type: LaunchType): EnterEmailFragment {
            return EnterEmailFragment().also {
                it.arguments = Bundle().also { bundle ->
                    bundle.putSerializable(LAUNCH_TYPE_KEY, type)
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> EnterEmailFragmentBinding
        get() = EnterEmailFragmentBinding::inflate

    /**
     * Built on first access, which needs both arguments and resources, so it must not be touched
     * before the fragment is attached; a missing or non-LaunchType argument throws
     * IllegalArgumentException.
     */
    private val presenter: EnterEmailPresenter by lazy {
        EnterEmailPresenterImpl(
            EnterEmailResourceProviderImpl(resources),
            EmailValidatorImpl(),
            CheckEmailUniquenessRepositoryImpl(AuthRPCAPI.instance()),
            launchType = arguments?.getSerializable(LAUNCH_TYPE_KEY) as? LaunchType
                ?: throw IllegalArgumentException("Launch type should be provided")
        )
    }

    /**
     * Receives the address once the presenter reports it unique; while null the result is dropped.
     * It is not kept in arguments, so the host must set it again after the fragment is recreated.
     */
    private var verifiedEmailListener: ((String) -> Unit)? = null

    fun getVerifiedEmailListener(): ((String) -> Unit)? {
        return verifiedEmailListener
    }

    fun setVerifiedEmailListener(listener: ((String) -> Unit)?) {
        verifiedEmailListener = listener
    }

    /**
     * Each text change only clears the inline error; the full input is sent to the presenter only
     * when the CTA is tapped.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.emailLayout.emailInput.onTextChanged {
            presenter.onIdentityChanged(binding.emailLayout.emailInput.text.toString())
        }
        binding.authLayout.ctaButton.setOnClickListener {
            presenter.submitIdentity(binding.emailLayout.emailInput.text.toString())
        }
        binding.emailLayout.emailInput.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // attach immediately calls setTitle, which writes to binding, so it has to run after the
        // view has been created.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching first keeps later presenter callbacks from reaching the binding during
        // teardown.
        presenter.detach()
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Only forwards the address; what happens next is up to the listener.
     */
    override fun setVerifiedEmail(email: String) {
        verifiedEmailListener?.invoke(email)
    }

    override fun showEmailNotValidError(errorMessage: String) {
        binding.emailLayout.emailInputLayout.error = errorMessage
    }

    /**
     * Shows a fixed something-wrong text instead of a message supplied by the presenter.
     */
    override fun showEmailIdentityGeneralError() {
        binding.emailLayout.emailInputLayout.error =
            getString(R.string.general_error_something_wrong)
    }

    override fun hideEmailError() {
        binding.emailLayout.emailInputLayout.error = null
    }

    /**
     * activity is null when the fragment is detached, and then no alert is shown.
     */
    override fun showNoConnectionError() {
        activity?.showNoConnectionAlert()
    }

    override fun showProgress() {
        binding.authLayout.ctaButton.showProgress()
    }

    override fun hideProgress() {
        binding.authLayout.ctaButton.hideProgress()
    }
}

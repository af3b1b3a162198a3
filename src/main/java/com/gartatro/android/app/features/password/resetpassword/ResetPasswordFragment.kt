/*
 * Hosts the reset-password screen. It takes an identity and a user identity token from its
 * arguments, builds the presenter from them on first use, and passes the typed password to the
 * presenter on each button tap. The presenter decides what is shown and calls back into this
 * class; it is attached in onResume and detached in onPause. hideProgress without a label and
 * showError go back through the presenter, which answers with the labelled or toast variant.
 */
package com.gartatro.android.app.features.password.resetpassword

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.ResetPasswordFragmentBinding
import com.gartatro.android.app.features.password.api.PasswordAPI
import com.gartatro.android.app.features.password.resetpassword.data.ResetPasswordRepository
import com.gartatro.android.app.features.password.resetpassword.resourceprovider.ResetPasswordResourceProviderImpl
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

/**
 * Fragment to display the reset password step.
 */
class ResetPasswordFragment : GartatroViewBindingFragment<ResetPasswordFragmentBinding>(),
    ResetPasswordView {

    companion object {

        private const val IDENTITY_KEY = "IDENTITY_KEY"
        private const val USER_IDENTITY_TOKEN_KEY = "USER_IDENTITY_TOKEN_KEY"

        /**
         * Stores both values under fixed keys that the presenter factory reads back. A fragment
         * created without them throws when the presenter is first built.
         */
        fun newInstance(identity: String, userIdentityToken: String): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(IDENTITY_KEY, identity)
                    putString(USER_IDENTITY_TOKEN_KEY, userIdentityToken)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle is null or lacks the key, so a missing
         * value fails at presenter creation.
         */
        private fun Bundle?.getIdentityFromBundle(): String {
            return this?.getString(IDENTITY_KEY) ?: throw IllegalArgumentException(
                "Identity should be presented"
            )
        }

        private fun Bundle?.getUserIdentityTokenFromBundle(): String {
            return this?.getString(USER_IDENTITY_TOKEN_KEY)
                ?: throw IllegalArgumentException("User Identity Token should be presented")
        }
    }

    override val bindingInflater: (LayoutInflater) -> ResetPasswordFragmentBinding =
        { inflater -> ResetPasswordFragmentBinding.inflate(inflater) }

    /**
     * Set by the host to receive the identity and the new password after a successful reset. While
     * it is null, the success is not passed on.
     */
    var passwordResetListener: ((identity: String, password: String) -> (Unit))? = null

    /**
     * Lazy, so the arguments and resources are read only on first use, once the fragment is
     * attached.
     */
    private val presenter: ResetPasswordPresenter by lazy {
        ResetPasswordPresenterImpl(
            PasswordValidatorImpl(),
            ResetPasswordRepository(PasswordAPI.Factory.instance()),
            ResetPasswordResourceProviderImpl(
                resources,
                PASSWORD_MIN_LENGTH
            ),
            arguments.getIdentityFromBundle(),
            arguments.getUserIdentityTokenFromBundle()
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) = with(binding) {
        createPasswordStepSubtitle.text = getString(
            R.string.auth_forgot_password_step_reset_password_subtitle_pattern,
            PASSWORD_MIN_LENGTH
        )
        // Caps typing at PASSWORD_MAX_LENGTH (256) characters. The minimum of 8 is only shown in
        // the subtitle here; it is not enforced by this filter.
        passwordInput.filters = arrayOf(InputFilter.LengthFilter(PASSWORD_MAX_LENGTH))
        authLayout.ctaButton.setOnClickListener {
            presenter.setPassword(passwordInput.text.toString())
        }
        passwordInput.showKeyboard()
    }

    override fun setButtonLabel(label: String) {
        binding.authLayout.ctaButton.text = label
    }

    override fun onResume() {
        super.onResume()
        presenter.attach(this)
    }

    override fun onPause() {
        presenter.detach()
        super.onPause()
    }

    override fun notifyPasswordReset(identity: String, password: String) {
        passwordResetListener?.invoke(identity, password)
    }

    override fun showPasswordNotValidError(errorMessage: String) = with(binding) {
        passwordInputLayout.error = errorMessage
    }

    override fun hidePasswordNotValidError() = with(binding) {
        passwordInputLayout.error = null
    }

    override fun showProgress() = with(binding) {
        authLayout.ctaButton.showProgress()
    }

    /**
     * This variant has no label, so it asks the presenter, which calls back hideProgress(label)
     * with the resource-provided button text.
     */
    override fun hideProgress() {
        presenter.onHideProgress()
    }

    override fun hideProgress(buttonLabel: String) {
        binding.authLayout.ctaButton.hideProgress(buttonLabel)
    }

    override fun showError(message: String?) {
        message?.let { presenter.onShowError(it) }
    }

    override fun showErrorToast(error: String) {
        // context is null once the fragment is detached, and the toast is then skipped.
        context?.toast(error, gravity = Gravity.TOP)
    }
}

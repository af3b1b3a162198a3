/*
 * Shows a password prompt and passes the password to whoever set passwordConfirmedListener once
 * the presenter accepts it. The fragment is a passive view: it forwards text edits, taps on the
 * call-to-action button and taps on the forgot-password button to the presenter, and shows
 * whatever the presenter tells it to. The presenter is built lazily from the launch type stored in
 * the arguments. It is attached in onViewCreated and detached in onDestroyView. The two public
 * factories are the only way to set that launch type, and the launch type decides which title the
 * presenter shows.
 */
package com.gartatro.android.app.features.password.checkpassword

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.databinding.CheckPasswordFragmentBinding
import com.gartatro.android.app.features.password.api.PasswordAPI
import com.gartatro.android.app.features.password.checkpassword.data.CheckPasswordRepository
import com.gartatro.android.app.features.password.checkpassword.resourceprovider.CheckPasswordResourceProviderImpl
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

class CheckPasswordFragment : GartatroViewBindingFragment<CheckPasswordFragmentBinding>(),
    CheckPasswordView {
    // region Interface
    override val bindingInflater: (LayoutInflater) -> CheckPasswordFragmentBinding
        get() = CheckPasswordFragmentBinding::inflate

    /**
     * Set by the host screen; while null, a forgot-password tap does nothing.
     */
    var forgotPasswordClickListener: (() -> Unit)? = null
    /**
     * Gets the password only after the repository confirms it; while null, the confirmation is
     * dropped.
     */
    var passwordConfirmedListener: ((password: String) -> Unit)? = null
    // endregion

    // region Variables
    private val presenter: CheckPasswordPresenter by lazy {
        // The repository wraps the shared PasswordAPI instance and answers whether the password is
        // correct.
        val repository = CheckPasswordRepository(PasswordAPI.instance())
        val resourceProvider = CheckPasswordResourceProviderImpl(resources)
        // Throws if the arguments are missing or hold no LaunchType, for example when the fragment
        // was made with the bare constructor instead of a factory.
        val launchType =
            arguments?.getSerializable(LAUNCH_TYPE_KEY) as? LaunchType ?: throw IllegalArgumentException(
                "Launch type should be provided"
            )
        CheckPasswordPresenterImpl(
            repository, PasswordValidatorImpl(), resourceProvider, launchType
        )
    }
    // endregion

    // region Lifecycle
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        with(binding) {
            passwordLayout.passwordInput.let { passwordInput ->
                passwordInput.filters = arrayOf(InputFilter.LengthFilter(256))
                // Any edit clears the current error, so a stale message disappears as soon as the
                // user retypes.
                passwordInput.onTextChanged {
                    presenter.onPasswordChanged(it)
                }
            }
            authLayout.ctaButton.setOnClickListener {
                // Reads the text at tap time; the presenter validates it before any request is
                // made.
                presenter.setPassword(passwordLayout.passwordInput.text.toString())
            }
            forgotPasswordLayout.forgotPasswordButton.setOnClickListener {
                presenter.onForgotPasswordClicked()
            }

            passwordLayout.passwordInput.showKeyboard()
        }
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On attach, the presenter sets the title for the launch type.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Pairs with the attach in onViewCreated, so a recreated view gets attached again and gets
        // its title again.
        presenter.detach()
        super.onDestroyView()
    }
    // endregion

    // region GenericView
    override fun showProgress() {
        binding.authLayout.ctaButton.showProgress()
    }

    override fun hideProgress(label: String) {
        binding.authLayout.ctaButton.hideProgress(label)
    }
    // endregion

    override fun showPasswordNotValid(errorMessage: String) {
        binding.passwordLayout.passwordInputLayout.error = errorMessage
    }

    override fun hidePasswordNotValidError() {
        binding.passwordLayout.passwordInputLayout.error = null
    }

    override fun requestPasswordChecked(password: String) {
        passwordConfirmedListener?.invoke(password)
    }

    override fun requestForgotPassword() {
        forgotPasswordClickListener?.invoke()
    }

    override fun showError(message: String?) {
        // A null message shows nothing; otherwise a toast appears at the top of the screen.
        message?.let { context?.toast(message, gravity = Gravity.TOP) }
    }

    companion object {
        private const val LAUNCH_TYPE_KEY = "LAUNCH_TYPE_KEY"

        /**
         * Private, so callers can only choose a launch type through the two named factories below.
         */
        private fun newInstance(type: LaunchType): CheckPasswordFragment {
            val args = Bundle().apply {
                putSerializable(LAUNCH_TYPE_KEY, type)
            }
            return CheckPasswordFragment().also {
                it.arguments = args
            }
        }

        fun newCheckPasswordInstance(): CheckPasswordFragment {
            return newInstance(LaunchType.CHECK_PASSWORD)
        }

        fun newChangePasswordInstance(): CheckPasswordFragment {
            return newInstance(LaunchType.CHANGE_PASSWORD)
        }
    }
}

/*
 * Hosts the create or new password screen as a passive view: edits and the finish action go to the
 * presenter, which calls back to set the title, show or hide the field error, or hand an accepted
 * password to newPasswordSetListener. The launch type travels in the arguments Bundle written by
 * the companion factories and is read when the presenter is built. The presenter is attached in
 * onViewCreated and detached in onDestroyView.
 */
package com.gartatro.android.app.features.password.createpassword

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.CreatePasswordFragmentBinding
import com.gartatro.android.app.features.password.createpassword.resourceprovider.CreatePasswordResourceProvider
import com.gartatro.android.app.features.password.createpassword.resourceprovider.CreatePasswordResourceProviderImpl
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.onImeAction
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment

/**
 * Fragment which shows Screen where password can be changed or set
 */
internal class CreatePasswordFragment : GartatroViewBindingFragment<CreatePasswordFragmentBinding>(), CreatePasswordView {
    override val bindingInflater: (LayoutInflater) -> CreatePasswordFragmentBinding
        get() = CreatePasswordFragmentBinding::inflate

    /**
     * Built on first access; a fragment created without the companion factories has no launch type
     * in its arguments, so that first access throws IllegalArgumentException.
     */
    private val presenter: CreatePasswordPresenter by lazy {
        val validator = PasswordValidatorImpl()
        // The 8 passed here matches the format argument of the subtitle in initView; change both
        // together so the texts agree.
        val resourceProvider: CreatePasswordResourceProvider =
            CreatePasswordResourceProviderImpl(resources, 8)
        val launchType = arguments
            ?.getSerializable(LAUNCH_TYPE_KEY) as? LaunchType
            ?: throw IllegalArgumentException("Launch type should be provided")
        CreatePasswordPresenterImpl(validator, resourceProvider, launchType)
    }

    /**
     * Set by the owner to receive the accepted password; if it is left null, the password is
     * silently dropped.
     */
    internal var newPasswordSetListener: ((password: String) -> Unit)? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.createPasswordStepSubtitle.text =
            getString(R.string.auth_step_create_password_subtitle, 8)
        // Caps typed or pasted input at 256 characters before it ever reaches the presenter.
        binding.passwordLayout.passwordInput.filters = arrayOf(
            InputFilter.LengthFilter(256)
        )
        val passwordInput = binding.passwordLayout.passwordInput
        // Each edit clears any shown validation error through the presenter.
        passwordInput.onTextChanged { presenter.onPasswordChanged(it) }
        binding.authLayout.ctaButton.text = getString(R.string.general_action_finish)
        // The button tap and the keyboard action both submit the current text, so either path runs
        // the same validation.
        binding.authLayout.ctaButton.setOnClickListener {
            presenter.setPassword(binding.passwordLayout.passwordInput.text.toString())
        }
        passwordInput.onImeAction {
            presenter.setPassword(binding.passwordLayout.passwordInput.text.toString())
        }
        passwordInput.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detached before super so the presenter stops calling view methods once the view is going
        // away.
        presenter.detach()
        super.onDestroyView()
    }

    override fun setTitle(title: String) {
        binding.title.setText(title)
    }

    override fun showPasswordNotValidError(errorMessage: String) {
        binding.passwordLayout.passwordInputLayout.error = errorMessage
    }

    override fun hidePasswordNotValidError() {
        binding.passwordLayout.passwordInputLayout.error = null
    }

    override fun requestSetNewPassword(password: String) {
        newPasswordSetListener?.let { it(password) }
    }

    override fun showProgress() {
        binding.authLayout.ctaButton.showProgress()
    }

    override fun hideProgress() {
        binding.authLayout.ctaButton.hideProgress()
    }

    override fun showError(message: String?) {
        // Toasts only when there is a message and the fragment still has a context; the button
        // label is reset either way.
        message?.let { context?.toast(it, gravity = Gravity.TOP) }
        binding.authLayout.ctaButton.text = getString(R.string.general_action_finish)
    }

    companion object {
        private const val LAUNCH_TYPE_KEY = "LAUNCH_TYPE_KEY"
        /**
         * These factories are the only shown way to store a launch type, so use them rather than
         * the bare constructor.
         */
        fun newCreatePasswordInstance(): CreatePasswordFragment =
            newInstance(LaunchType.CREATE_PASSWORD)

        fun newNewPasswordInstance(): CreatePasswordFragment =
            newInstance(LaunchType.NEW_PASSWORD)

        private fun newInstance(type: LaunchType): CreatePasswordFragment =
            CreatePasswordFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(LAUNCH_TYPE_KEY, type)
                }
            }
    }
}

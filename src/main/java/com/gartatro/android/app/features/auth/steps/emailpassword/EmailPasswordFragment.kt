/*
 * Runs a two-stage sign-in form: the screen first asks only for an email, then shows a password
 * field and a forgot-password button when the presenter calls showPasswordInput. Every input event
 * goes to the presenter. The presenter answers through the view methods to set errors, titles,
 * progress and which fields are visible. Results leave only through the three listener properties,
 * which the host sets. The presenter is injected in onCreate, attached in onViewCreated and
 * detached in onDestroyView, so its calls to the view fall within the binding's lifetime.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.EmailPasswordFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.isVisible
import com.gartatro.android.common.extensions.onTextChanged
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import javax.inject.Inject

class EmailPasswordFragment : GartatroViewBindingFragment<EmailPasswordFragmentBinding>(), EmailPasswordView {

    companion object {
        fun newInstance() = EmailPasswordFragment()
    }

    override val bindingInflater: (LayoutInflater) -> EmailPasswordFragmentBinding
        get() = EmailPasswordFragmentBinding::inflate

    /**
     * The host assigns these. Each request method calls its listener with a safe call, so if a
     * listener is still null the request is dropped without any error.
     */
    var onForgotPasswordListener: ((email: String) -> Unit)? = null
    var onLoginListener: ((email: String, password: String) -> Unit)? = null
    var onNewEmailListener: ((email: String) -> Unit)? = null

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    @Inject
    lateinit var presenter: EmailPasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super so that the lateinit presenter is set before any later
        // callback such as initView or onViewCreated reads it.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // On every edit the presenter gets the full current text, not a delta.
        binding.emailLayout.emailInput.onTextChanged { presenter.onIdentityChanged(binding.emailLayout.emailInput.text.toString()) }
        // The keyboard's action key takes the same path as the next button, and onNextClicked
        // returns true so the action counts as handled.
        binding.emailLayout.emailInput.setOnEditorActionListener { _, _, _ -> onNextClicked() }

        binding.passwordLayout.passwordInput.onTextChanged { presenter.onPasswordChanged(binding.passwordLayout.passwordInput.text.toString()) }
        binding.nextButton.setOnClickListener { onNextClicked() }
        binding.forgotPasswordLayout.forgotPasswordButton.setOnClickListener {
            presenter.openForgotPasswordScreen(binding.emailLayout.emailInput.text.toString())
        }

        // Only gaining focus is reported; losing focus is ignored.
        binding.emailLayout.emailInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                presenter.onEmailInputFocused()
            }
        }

        // The form starts in its email-only state, with the keyboard on the email field.
        hidePasswordInput()
    }

    private fun onNextClicked(): Boolean {
        val email = binding.emailLayout.emailInput.text.toString()
        val password = binding.passwordLayout.passwordInput.run {
            if (binding.passwordLayout.passwordInputLayout.isVisible()) text.toString() else null
        }
        presenter.onNextClicked(email, password)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached only after super.onViewCreated, so the binding it drives
        // already exists.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before super so it stops calling the view before the view is
        // torn down.
        presenter.detach()
        super.onDestroyView()
    }

    override fun hidePasswordNotValidError() {
        binding.passwordLayout.passwordInputLayout.error = null
    }

    override fun showPasswordNotValidError() {
        binding.passwordLayout.passwordInputLayout.error = getString(R.string.general_error_wrong_password)
    }

    override fun setInputEmailTitle() {
        binding.title.text = resources.getString(R.string.auth_step_email_password_title)
    }

    override fun setInputInformationTitle() {
        binding.title.text = resources.getString(R.string.auth_step_sing_in_title)
    }

    override fun showEmailEmptyError() {
        binding.emailLayout.emailInputLayout.error = getString(R.string.general_error_email_is_empty)
    }

    override fun showEmailIdentityGeneralError() {
        binding.emailLayout.emailInputLayout.error = getString(R.string.general_error_something_wrong)
    }

    override fun showPasswordEmptyError() {
        binding.passwordLayout.passwordInputLayout.error = getString(R.string.general_error_password_is_empty)
    }

    override fun hideEmailError() {
        binding.emailLayout.emailInputLayout.error = null
    }

    override fun showEmailNotValidError() {
        binding.emailLayout.emailInputLayout.error = getString(R.string.general_error_email_is_invalid)
    }

    /**
     * A null message is ignored. A non-null one is passed back to the presenter's onLogInError
     * rather than being shown here.
     */
    override fun showError(message: String?) {
        message?.let {
            presenter.onLogInError(it)
        }
    }

    override fun requestForgotPassword(email: String) {
        onForgotPasswordListener?.invoke(email)
    }

    override fun requestConfirmEmail(email: String) {
        onNewEmailListener?.invoke(email)
    }

    override fun requestLogin(email: String, password: String) {
        onLoginListener?.invoke(email, password)
    }

    override fun setEmail(email: String?) {
        binding.emailLayout.emailInput.setText(email)
    }

    override fun showPasswordInput() {
        binding.passwordLayout.passwordInputLayout.visible()
        binding.forgotPasswordLayout.forgotPasswordButton.visible()
        // The field is cleared each time it is shown, so a password typed earlier does not carry
        // over.
        binding.passwordLayout.passwordInput.setText("")
        binding.passwordLayout.passwordInput.showKeyboard()
    }

    override fun hidePasswordInput() {
        binding.passwordLayout.passwordInputLayout.gone()
        binding.forgotPasswordLayout.forgotPasswordButton.gone()
        binding.emailLayout.emailInput.showKeyboard()
    }

    override fun showProgress() {
        binding.progressContainer.visible()
    }

    override fun hideProgress() {
        binding.progressContainer.gone()
    }

    override fun showNoConnectionError() {
        // Nothing happens if the fragment is not attached to an activity.
        activity?.let { activity -> activity.showNoConnectionAlert() }
    }

    override fun showPleaseLoginNotification() {
        context?.let {
            val hint = getString(R.string.auth_error_please_login)
            it.toast(hint, gravity = Gravity.TOP)
        }
    }

    /**
     * The decision about back navigation, and its Boolean result, is left entirely to the
     * presenter.
     */
    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }
}

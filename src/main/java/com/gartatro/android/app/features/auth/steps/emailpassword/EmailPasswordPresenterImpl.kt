/*
 * Drives an email-and-password step that starts in SIGN_UP mode. A null password submits the email
 * to the inherited identity check, and a non-null password is validated locally and then passed to
 * the view as a login request. The single authFlow field moves to SIGN_IN when onIdentityInUse
 * reports the email as taken, which also reveals the password input. It returns to SIGN_UP when
 * the email is unique, when the email field is focused or when back is pressed. Each identity
 * callback only shows or hides view errors, titles and inputs.
 */
package com.gartatro.android.app.features.auth.steps.emailpassword

import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepository
import com.gartatro.android.app.features.auth.steps.AuthFlowType
import com.gartatro.android.app.features.identity.validation.ValidateIdentityPresenterImpl
import com.gartatro.android.app.features.identity.validation.email.EmailValidator
import com.gartatro.android.app.features.password.validation.PasswordValidator
import javax.inject.Inject

class EmailPasswordPresenterImpl @Inject constructor(
    private val passwordValidator: PasswordValidator,
    emailValidator: EmailValidator,
    checkEmailUniquenessRepository: CheckEmailUniquenessRepository
) : ValidateIdentityPresenterImpl<EmailPasswordView>(
    emailValidator,
    checkEmailUniquenessRepository
),
    EmailPasswordPresenter {

    /**
     * Starts at SIGN_UP and only onIdentityInUse sets SIGN_IN. The flow decides whether focus and
     * back reset the screen and whether a rejected non-empty password is reported.
     */
    private var authFlow = AuthFlowType.SIGN_UP

    override fun onIdentityChanged(identity: String) {
        view?.hideEmailError()
    }

    override fun onPasswordChanged(password: String) {
        view?.hidePasswordNotValidError()
    }

    override fun onEmailInputFocused() {
        when (authFlow) {
            AuthFlowType.SIGN_IN -> updateToSingUpState()
            else -> {
            } // no-op
        }
    }

    override fun onLogInError(error: String) {
        view?.showPasswordNotValidError()
    }

    /**
     * A null password means the password input is not in play, so the email goes through
     * submitIdentity. Any non-null value, even an empty one, goes to login.
     */
    override fun onNextClicked(email: String, password: String?) {
        if (password == null) submitIdentity(email)
        else login(email, password)
    }

    override fun openForgotPasswordScreen(email: String) {
        if (isIdentityValid(email)) {
            view?.requestForgotPassword(email)
        }
    }

    override fun onIdentityInUse(identity: String) {
        view?.setInputInformationTitle()
        view?.showPleaseLoginNotification()
        view?.showPasswordInput()
        authFlow = AuthFlowType.SIGN_IN
    }

    override fun onIdentityUnique(identity: String) {
        view?.requestConfirmEmail(identity)
        authFlow = AuthFlowType.SIGN_UP
    }

    override fun onIdentityError(identity: String?) {
        view?.showEmailIdentityGeneralError()
    }

    /**
     * Returns true when back was consumed by leaving SIGN_IN, so the caller should not navigate
     * away. In SIGN_UP it returns false.
     */
    override fun onBackPressed(): Boolean {
        return when (authFlow) {
            AuthFlowType.SIGN_IN -> {
                updateToSingUpState()
                true
            }
            else -> false
        }
    }

    override fun onIdentityCheckingFailed(identity: String?) {
        view?.showEmailNotValidError()
    }

    override fun onNoConnectionError() {
        view?.showNoConnectionError()
    }

    override fun onIdentityValid(identity: String?) {
        view?.hideEmailError()
    }

    override fun onIdentityNotValid(identity: String?) {
        showEmailNotValidError(identity)
    }

    /**
     * Undoes what onIdentityInUse shows: it hides the password field and its error and restores
     * the email title.
     */
    private fun updateToSingUpState() {
        view?.hidePasswordInput()
        view?.hidePasswordNotValidError()
        view?.setInputEmailTitle()
        authFlow = AuthFlowType.SIGN_UP
    }

    private fun login(email: String, password: String) {

        if (!isIdentityValid(email)) {
            showEmailNotValidError(email)
            return
        }

        // In SIGN_IN, a non-empty password that the validator rejects falls through both branches
        // and still reaches requestLogin. With authFlow SIGN_UP the same password stops with
        // showPasswordNotValidError, and an empty password stops in either flow.
        if (!passwordValidator.isPasswordValid(password)) {
            if (password.isEmpty()) {
                view?.showPasswordEmptyError()
                return
            } else if (authFlow == AuthFlowType.SIGN_UP) {
                // show error only in sign up flow
                view?.showPasswordNotValidError()
                return
            }
        }

        view?.requestLogin(email, password)
    }

    /**
     * A null or empty email shows the empty-email error. Any other rejected text shows the
     * not-valid error.
     */
    private fun showEmailNotValidError(email: String?) {
        if (email.isNullOrEmpty()) {
            view?.showEmailEmptyError()
        } else {
            view?.showEmailNotValidError()
        }
    }
}

/*
 * Drives the reset-password step. It validates the entered password, sends a reset request with
 * the stored identity and token, and tells the view about errors, progress and success.
 * setPassword validates first and, if the password is valid, hands off to resetPassword, which
 * checks it again before requesting. The request subscription goes into the inherited disposables
 * container. Every view call goes through the nullable view, so nothing is shown while no view is
 * attached.
 */
package com.gartatro.android.app.features.password.resetpassword

import com.gartatro.android.app.features.password.api.models.ResetPasswordRequest
import com.gartatro.android.app.features.password.resetpassword.resourceprovider.ResetPasswordResourceProvider
import com.gartatro.android.app.features.password.validation.PasswordValidator
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.EmptyResponse
import timber.log.Timber

internal class ResetPasswordPresenterImpl(
    private val passwordValidator: PasswordValidator,
    private val resetPasswordRepository: SimpleResponseRepository<ResetPasswordRequest,
            EmptyResponse>,
    private val resetPasswordResourceProvider: ResetPasswordResourceProvider,
    private val identity: String,
    private val userIdentityToken: String
) : GenericPresenterImpl<ResetPasswordView>(),
    ResetPasswordPresenter {

    override fun attach(view: ResetPasswordView) {
        super.attach(view)
        // Sets the button label each time a view attaches, because the fragment attaches again on
        // every resume.
        view.setButtonLabel(resetPasswordResourceProvider.getStringButtonLabel())
    }

    override fun setPassword(password: String) {
        validatePassword(password, ::resetPassword)
    }

    override fun onHideProgress() {
        view?.hideProgress(resetPasswordResourceProvider.getStringButtonLabel())
    }

    override fun onShowError(error: String) {
        view?.showErrorToast(error)
    }

    /**
     * Reset password for current user
     */
    private fun resetPassword(password: String) {
        if (passwordValidator.isPasswordValid(password)) {
            view?.showProgress()
            // On success the view receives the identity and password. On failure it gets a generic
            // unknown-error text rather than the server's error. The finally block restores the
            // button label in either case.
            resetPasswordRepository
                .request(
                    ResetPasswordRequest(identity, password, userIdentityToken)
                )
                .execute(
                    subscriptionContainer = disposables,
                    onSuccess = { view?.notifyPasswordReset(identity, password) },
                    onError = {
                        Timber.d(it)
                        view?.showError(resetPasswordResourceProvider.getStringUnknownError())
                    },
                    `finally` = {
                        view?.hideProgress(resetPasswordResourceProvider.getStringButtonLabel())
                    }
                )
        } else {
            showPasswordNotValidError(password)
        }
    }

    /**
     * Validate current user password
     */
    private fun validatePassword(password: String, isValidAction: ((String) -> Unit)? = null) {
        if (passwordValidator.isPasswordValid(password)) {
            view?.hidePasswordNotValidError()
            isValidAction?.invoke(password)
        } else {
            showPasswordNotValidError(password)
        }
    }

    private fun showPasswordNotValidError(password: String) {
        // An empty password gets its own message; any other invalid value, such as "abc", gets the
        // general not-valid message.
        if (password.isEmpty()) {
            view?.showPasswordNotValidError(
                resetPasswordResourceProvider.getStringPasswordEmptyError()
            )
        } else {
            view?.showPasswordNotValidError(
                resetPasswordResourceProvider.getStringPasswordNotValidError()
            )
        }
    }
}

/*
 * Accepts a password in two stages: the local validator first, then a repository request that
 * returns whether the password is correct. The view is reached through the nullable view held by
 * GenericPresenterImpl, so callbacks that arrive after detach are skipped. The launch type only
 * chooses the title at attach time.
 */
package com.gartatro.android.app.features.password.checkpassword

import com.gartatro.android.app.features.password.api.models.CheckPasswordRequest
import com.gartatro.android.app.features.password.checkpassword.resourceprovider.CheckPasswordResourceProvider
import com.gartatro.android.app.features.password.validation.PasswordValidator
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

class CheckPasswordPresenterImpl(
    private val checkPasswordRepository: SimpleResponseRepository<CheckPasswordRequest, Boolean>,
    private val passwordValidator: PasswordValidator,
    private val resourceProvider: CheckPasswordResourceProvider,
    private val launchType: LaunchType
) : GenericPresenterImpl<CheckPasswordView>(), CheckPasswordPresenter {
    // region Presenter
    override fun attach(view: CheckPasswordView) {
        super.attach(view)
        // Exhaustive over both LaunchType values, so a new value must be given a title here.
        when (launchType) {
            LaunchType.CHECK_PASSWORD -> view.setTitle(resourceProvider.getCheckPasswordTitle())
            LaunchType.CHANGE_PASSWORD -> view.setTitle(resourceProvider.getChangePasswordTitle())
        }
    }

    override fun setPassword(password: String) {
        passwordValidator.isPasswordValid(password).let { isValid ->
            if (!isValid) {
                // A rejected empty input gets the empty message; any other rejected input, for
                // example one the validator finds too short, gets the not-valid message.
                if (password.isEmpty()) {
                    view?.showPasswordNotValid(resourceProvider.getPasswordEmptyMessage())
                } else {
                    view?.showPasswordNotValid(resourceProvider.getPasswordNotValidMessage())
                }
                // Returns early, so no request is sent and no progress is shown for invalid input.
                return
            }
        }
        // Progress starts only here, and the finally block always ends it and resets the button
        // label to "next".
        view?.showProgress()
        checkPasswordRepository.request(CheckPasswordRequest(password))
            .execute(
                onSuccess = { isCorrect ->
                    if (isCorrect) {
                        view?.requestPasswordChecked(password)
                    } else {
                        // A password the server rejects shows the same message as one the
                        // validator rejects.
                        view?.showPasswordNotValid(resourceProvider.getPasswordNotValidMessage())
                    }
                },
                onError = {
                    view?.showError(resourceProvider.getGeneralError())
                },
                `finally` = {
                    view?.hideProgress(resourceProvider.getLabelNext())
                },
                subscriptionContainer = disposables
            )
    }

    /**
     * The text itself is ignored; any change only clears the error.
     */
    override fun onPasswordChanged(password: String?) {
        view?.hidePasswordNotValidError()
    }

    override fun onForgotPasswordClicked() {
        view?.requestForgotPassword()
    }
    // endregion
}

/*
 * Drives the create password view: attach sets the title from the launch type, submission either
 * forwards a valid password or shows an error, and edits clear the error. View calls are skipped
 * while no view is attached.
 */
package com.gartatro.android.app.features.password.createpassword

import com.gartatro.android.app.features.password.createpassword.resourceprovider.CreatePasswordResourceProvider
import com.gartatro.android.app.features.password.validation.PasswordValidatorImpl
import com.gartatro.android.common.generic.GenericPresenterImpl

/**
 * Common logic of Create password process
 */
internal class CreatePasswordPresenterImpl constructor(
    private val passwordValidator: PasswordValidatorImpl,
    private val resourceProvider: CreatePasswordResourceProvider,
    private val launchType: LaunchType
) : GenericPresenterImpl<CreatePasswordView>(), CreatePasswordPresenter {
    override fun attach(view: CreatePasswordView) {
        super.attach(view)
        when (launchType) {
            LaunchType.CREATE_PASSWORD -> view.setTitle(resourceProvider.getCreatePasswordTitle())
            LaunchType.NEW_PASSWORD -> view.setTitle(resourceProvider.getNewPasswordTitle())
        }
    }

    override fun setPassword(password: String) {
        if (passwordValidator.isPasswordValid(password)) {
            view?.hidePasswordNotValidError()
            view?.requestSetNewPassword(password)
        } else {
            // Empty input is singled out only after the validator rejects it; "" gets the empty
            // error, while a rejected non-empty value such as "abc" gets the incorrect error.
            if (password.isEmpty()) {
                view?.showPasswordNotValidError(resourceProvider.getPasswordEmptyError())
            } else {
                view?.showPasswordNotValidError(resourceProvider.getPasswordIncorrectError())
            }
        }
    }

    /**
     * The text is ignored, and any change clears the error until the next submission.
     */
    override fun onPasswordChanged(password: String?) {
        view?.hidePasswordNotValidError()
    }
}

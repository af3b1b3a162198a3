package com.gartatro.android.app.features.password.validation

import javax.inject.Inject

/**
 * A password is valid when its length lies within [PASSWORD_MIN_LENGTH]..[PASSWORD_MAX_LENGTH].
 */
class PasswordValidatorImpl @Inject constructor() : PasswordValidator {

    override fun isPasswordValid(password: String): Boolean =
        password.length in PASSWORD_MIN_LENGTH..PASSWORD_MAX_LENGTH
}

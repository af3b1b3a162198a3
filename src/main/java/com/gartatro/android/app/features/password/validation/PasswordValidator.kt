package com.gartatro.android.app.features.password.validation

/**
 * Each implementation decides what makes a password valid.
 */
interface PasswordValidator {

    /**
     * Checks whether the password is valid.
     */
    fun isPasswordValid(password: String): Boolean
}

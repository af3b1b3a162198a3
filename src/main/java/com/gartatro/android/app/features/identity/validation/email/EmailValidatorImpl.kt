/*
 * Accepts an identity only if it fully matches Android's built-in email address pattern, and
 * rejects null outright.
 */
package com.gartatro.android.app.features.identity.validation.email

import android.util.Patterns.EMAIL_ADDRESS
import javax.inject.Inject

class EmailValidatorImpl @Inject constructor() : EmailValidator {

    override fun validateIdentity(identity: String?): Boolean {
        return identity?.let { EMAIL_ADDRESS.matcher(it).matches() } ?: false
    }

}

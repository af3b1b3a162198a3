/*
 * Accepts a code only when it has at least one character and every character is a digit.
 */
package com.gartatro.android.app.features.identity.validation.code

import android.text.TextUtils

import javax.inject.Inject

class ConformationCodeValidatorImpl @Inject constructor() : ConformationCodeValidator {

    override fun validateCode(conformationCode: String): Boolean {
        // The length check matters because TextUtils.isDigitsOnly returns true for an empty
        // string.
        return conformationCode.length > 0 && TextUtils.isDigitsOnly(conformationCode)
    }

}

package com.gartatro.android.app.features.identity.validation.code

/**
 * Adds no format rules itself; each implementation decides what counts as valid.
 */
interface ConformationCodeValidator {

    /**
     * @return True if the [conformationCode] is valid, otherwise, false.
     */
    fun validateCode(conformationCode: String): Boolean

}

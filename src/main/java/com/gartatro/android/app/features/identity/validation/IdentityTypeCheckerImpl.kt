/*
 * Classifies an identity by asking two injected validators in turn.
 */
package com.gartatro.android.app.features.identity.validation

class IdentityTypeCheckerImpl(
    private val phoneNumberValidator: IdentityValidator,
    private val emailValidator: IdentityValidator
) : IdentityTypeChecker {

    override fun checkIdentityType(identity: String): IdentityType {
        return when {
            // The phone validator is checked first, so input accepted by both validators is
            // reported as PHONE_NUMBER. Input accepted by neither throws IllegalArgumentException.
            phoneNumberValidator.validateIdentity(identity) -> IdentityType.PHONE_NUMBER
            emailValidator.validateIdentity(identity) -> IdentityType.EMAIL
            else -> throw IllegalArgumentException("Unknown type for the identity $identity")
        }
    }
}

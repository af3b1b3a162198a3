/*
 * Classifies a raw identity string as either an email or a phone number.
 */
package com.gartatro.android.app.features.identity.validation

interface IdentityTypeChecker {
    fun checkIdentityType(identity: String): IdentityType
}

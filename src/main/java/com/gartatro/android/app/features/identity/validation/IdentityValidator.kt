/*
 * Decides whether a string, which may be null, is an acceptable identity.
 */
package com.gartatro.android.app.features.identity.validation

interface IdentityValidator {

    fun validateIdentity(identity: String?): Boolean
}

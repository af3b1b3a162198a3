/*
 * Builds a UserDataPresenter for one sign-up from its identity, identity type and token.
 */
package com.gartatro.android.app.features.auth.steps.userdata

import com.gartatro.android.app.features.identity.validation.IdentityType

interface UserDataPresenterFactory {
    fun create(identity: String, identityType: IdentityType, token: String): UserDataPresenter
}

/*
 * Creates an AuthPresenter for the given IdentityType.
 */
package com.gartatro.android.app.features.auth

import com.gartatro.android.app.features.identity.validation.IdentityType

interface AuthPresenterFactory {
    fun create(identityType: IdentityType): AuthPresenter
}

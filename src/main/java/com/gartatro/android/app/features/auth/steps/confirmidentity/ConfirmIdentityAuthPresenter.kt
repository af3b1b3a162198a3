/*
 * Takes the confirmation result from the view and decides which sign-up screen follows.
 */
package com.gartatro.android.app.features.auth.steps.confirmidentity

import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.common.generic.GenericPresenter

interface ConfirmIdentityAuthPresenter : GenericPresenter<ConfirmIdentityAuthView> {
    fun onIdentityConfirmed(token: String, identityType: IdentityType)
}

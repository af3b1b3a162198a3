/*
 * Declares the navigation contract for a flow that updates an email or phone number; each show
 * method opens one step and hands it a callback that receives the verified value.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router

import android.app.Activity
import com.gartatro.android.app.common.router.ActivityRouter
import com.gartatro.android.app.features.identity.validation.IdentityType

interface UpdateIdentitiesFlowRouter<A : Activity> : ActivityRouter<A> {

    fun onBackPressed(): Boolean

    fun showEnterEmail(verifiedEmailListener: (String) -> Unit)

    fun showEnterPhoneNumber(verifiedPhoneNumberListener: (String) -> Unit)

    /**
     * Per the implementation, the callback receives the old identity, the verified identity and
     * its IdentityType.
     */
    fun showRequestCodeView(
        identity: String,
        setVerifiedIdentityListener: (
            String,
            String,
            IdentityType
        ) -> Unit,
    )
}

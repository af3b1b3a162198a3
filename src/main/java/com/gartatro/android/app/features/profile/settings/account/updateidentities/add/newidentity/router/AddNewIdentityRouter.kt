/*
 * Declares the navigation needed while adding a new identity: on top of the update-identities flow
 * routing, it opens password-check and forgot-password screens whose results come back only
 * through the given callbacks.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity.router

import android.app.Activity
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router.UpdateIdentitiesFlowRouter

interface AddNewIdentityRouter<A: Activity>: UpdateIdentitiesFlowRouter<A> {

    fun showForgotPassword(existingIdentity: String,
                           forgotPasswordListener: (String, String)-> Unit,
                           setTitleCallback:(String) -> Unit,
                           setStepCountCallback: (Int, Int)-> Unit)
    fun showCheckPassword(passwordConfirmedListener:(String) -> Unit,
                                                    forgotPasswordClickListener: () -> Unit)

}

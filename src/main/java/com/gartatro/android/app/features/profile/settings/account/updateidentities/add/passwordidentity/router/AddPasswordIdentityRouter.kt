/*
 * Routing contract for adding a password identity: it extends the update-identities flow router
 * with one step that opens password entry and reports the new password.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity.router

import android.app.Activity
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router.UpdateIdentitiesFlowRouter

interface AddPasswordIdentityRouter<A : Activity> : UpdateIdentitiesFlowRouter<A> {

    fun showEnterPasswordView(newPasswordSetListener: (String) -> Unit)
}

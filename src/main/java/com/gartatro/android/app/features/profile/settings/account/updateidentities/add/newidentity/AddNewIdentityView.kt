/*
 * View for the add-identity flow. Beyond the shared flow view, it can open forgot-password for the
 * account's existing identity.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity

import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowView

interface AddNewIdentityView: UpdateIdentitiesFlowView {

    fun showForgotPassword(existingIdentity: String)

}

/*
 * Defines the view contract for the edit-identity screen. It adds to the shared flow view the
 * calls for showing edit options, reporting a removal, confirming a password reset and opening
 * forgot-password for an identity.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity

import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowView

interface EditIdentityView : UpdateIdentitiesFlowView {

    fun showEditIdentityOptions(
        currentIdentity: String,
        allowRemove: Boolean,
        updateIdentityType: UpdateIdentityType
    )

    fun notifyIdentityRemoved()

    fun showPasswordUpdatedMessage(message: String)

    fun showForgotPassword(identity: String)
}

/*
 * Declares the screens an edit-identity flow can open, on top of the update-identities flow
 * router. Each method takes callbacks through which the opened screen reports the user's action
 * back to the caller.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity.router

import android.app.Activity
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router.UpdateIdentitiesFlowRouter

interface EditIdentityRouter<A : Activity> : UpdateIdentitiesFlowRouter<A> {
    fun showEditOptions(
        currentIdentity: String,
        allowRemove: Boolean,
        updateIdentityType: UpdateIdentityType,
        changeIdentityClickedListener: () -> Unit,
        identityDeletedListener: () -> Unit
    )

    /**
     * The existing identity is where recovery starts; the title and step-count callbacks let the
     * host show the flow's progress.
     */
    fun showForgotPassword(
        existingIdentity: String,
        forgotPasswordListener: (newIdentity: String, verificationId: String) -> Unit,
        setTitleCallback: (String) -> Unit,
        setStepCountCallback: (currentStep: Int, stepCount: Int) -> Unit
    )

    fun showCheckPassword(
        passwordConfirmedListener: (password: String) -> Unit,
        forgotPasswordClickListener: () -> Unit
    )
}

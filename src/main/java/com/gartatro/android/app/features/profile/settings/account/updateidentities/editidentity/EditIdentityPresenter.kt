/*
 * Presenter contract for editing an identity: the fragment calls these hooks from router callbacks
 * and from step changes.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity

import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowPresenter

internal interface EditIdentityPresenter : UpdateIdentitiesFlowPresenter<EditIdentityView> {

    fun onPasswordReset(password: String)

    fun onIdentityRemoved()

    fun onChangeIdentityClicked()

    fun onForgotPassword()

    /**
     * Called whenever the child view shown changes type.
     */
    fun onStepUpdated(step: Step)
}

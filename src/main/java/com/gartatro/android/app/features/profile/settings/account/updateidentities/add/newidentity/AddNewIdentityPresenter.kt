/*
 * Presenter contract for adding an identity. It extends the flow presenter with step changes
 * reported by the fragment and the forgot-password branch.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity

import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowPresenter

interface AddNewIdentityPresenter: UpdateIdentitiesFlowPresenter<AddNewIdentityView> {

    fun onStepUpdated(step: Step)

    fun onForgotPassword()

    fun onPasswordReset(password: String)
}

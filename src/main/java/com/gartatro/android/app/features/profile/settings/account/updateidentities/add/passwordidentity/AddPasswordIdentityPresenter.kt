/*
 * Presenter contract for adding a password identity, with a hook for reporting which Step is
 * shown.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity

import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowPresenter

interface AddPasswordIdentityPresenter: UpdateIdentitiesFlowPresenter<AddPasswordIdentityView> {

    fun onStepUpdated(step: Step)
}

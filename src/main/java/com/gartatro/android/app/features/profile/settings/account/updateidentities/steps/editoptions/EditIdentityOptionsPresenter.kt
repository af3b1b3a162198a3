/*
 * Actions that the options screen forwards from its buttons and confirm dialog to the presenter.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions

import com.gartatro.android.common.generic.GenericPresenter

interface EditIdentityOptionsPresenter : GenericPresenter<EditIdentityOptionsView> {
    fun onChangeClicked()
    fun onRemoveClicked()
    fun onRemoveConfirmed()
}

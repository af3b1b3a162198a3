/*
 * Lists the screens and host updates the presenter can request; of these, showEnterPasswordView is
 * the one the shared fragment base does not implement.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow

import com.gartatro.android.common.generic.GenericView

interface UpdateIdentitiesFlowView : GenericView {
    fun showEnterEmailView()
    fun showEnterPhoneNumberView()
    fun showEnterPasswordView()
    fun showRequestCodeView(identity: String)
    fun showMessage(message: String)
    fun setTitle(title: String)
    fun setSteps(step: Int, amount: Int)
    fun setNewIdentity(identity: String)
}

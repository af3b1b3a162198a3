/*
 * Declares the calls that flow screens make into the presenter as each step completes: identity
 * entered, verification token received, password set, plus step and title updates.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow

import com.gartatro.android.common.generic.GenericPresenter

interface UpdateIdentitiesFlowPresenter<V : UpdateIdentitiesFlowView> : GenericPresenter<V> {

    fun onIdentitySet(identity: String)
    fun onUserIdentityTokenSet(userIdentityToken: String)
    fun onPasswordSet(password: String? = null)
    fun onSetSteps(step: Int, amount: Int)
    fun onSetTitle(title: String)
}

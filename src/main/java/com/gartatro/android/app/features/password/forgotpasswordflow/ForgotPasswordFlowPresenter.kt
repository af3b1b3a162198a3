/*
 * Takes events from the recovery flow's child screens and step changes, and decides what the flow
 * view shows next.
 */
package com.gartatro.android.app.features.password.forgotpasswordflow

import com.gartatro.android.common.generic.GenericPresenter

interface ForgotPasswordFlowPresenter : GenericPresenter<ForgotPasswordFlowView> {

    fun onVerifiedIdentitySet(identity: String, userIdentityToken: String)

    fun onPasswordReset(identity: String, password: String)

    fun onStepUpdated(step: Step)
}

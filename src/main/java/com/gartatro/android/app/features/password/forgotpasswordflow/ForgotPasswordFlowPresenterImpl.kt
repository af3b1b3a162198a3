/*
 * Drives the recovery flow through its view: attaching opens identity confirmation, a verified
 * identity opens password reset, and a finished reset is passed out.
 */
package com.gartatro.android.app.features.password.forgotpasswordflow

import com.gartatro.android.app.features.password.forgotpasswordflow.resourceprovider.ForgotPasswordResourceProvider
import com.gartatro.android.common.generic.GenericPresenterImpl

class ForgotPasswordFlowPresenterImpl(
    private val identity: String,
    private val resourceProvider: ForgotPasswordResourceProvider
) : GenericPresenterImpl<ForgotPasswordFlowView>(),
    ForgotPasswordFlowPresenter {

    override fun attach(view: ForgotPasswordFlowView) {
        super.attach(view)
        view.showCheckIdentityView(identity = identity)
    }

    override fun onStepUpdated(step: Step) {
        view?.setTitle(title = resourceProvider.getForgotPasswordTitle())
        // The total is the number of Step entries, so with two steps the counter reads 1 of 2 or 2
        // of 2.
        view?.setSteps(step = step.stepNumber, amount = Step.values().count())
    }

    override fun onVerifiedIdentitySet(identity: String, userIdentityToken: String) {
        view?.showResetPasswordView(identity, userIdentityToken)
    }

    override fun onPasswordReset(identity: String, password: String) {
        view?.notifyPasswordReset(identity, password)
    }
}

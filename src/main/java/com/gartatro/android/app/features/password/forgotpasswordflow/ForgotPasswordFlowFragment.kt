/*
 * Runs a two-step password recovery in child fragments: an identity-confirmation screen for the
 * identity in its arguments, then a reset-password screen once that identity is verified with a
 * token. A presenter built from the arguments decides which screen opens. The fragment forwards
 * child callbacks to the presenter and passes the title, step counter and final result on to the
 * host through its public callback properties. Errors and progress go to whichever child
 * gartatroFragment() returns.
 */
package com.gartatro.android.app.features.password.forgotpasswordflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.gartatro.android.app.databinding.ForgotPasswordFlowFragmentBinding
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityFragment
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityView
import com.gartatro.android.app.features.password.forgotpasswordflow.resourceprovider.ForgotPasswordResourceProviderImpl
import com.gartatro.android.app.features.password.resetpassword.ResetPasswordFragment
import com.gartatro.android.app.features.password.resetpassword.ResetPasswordView
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_ui.extensions.openFragmentWithChildFragmentManager
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.gartatroFragment

class ForgotPasswordFlowFragment :
    GartatroViewBindingFragment<ForgotPasswordFlowFragmentBinding>(),
    ForgotPasswordFlowView {

    override val bindingInflater: (LayoutInflater) -> ForgotPasswordFlowFragmentBinding =
        ForgotPasswordFlowFragmentBinding::inflate

    /**
     * These callbacks are optional; while one is null its event is dropped, so the host must set
     * them before the children report.
     */
    var setTitleCallback: ((title: String) -> Unit)? = null
    var setStepCountCallback: ((step: Int, amount: Int) -> Unit)? = null
    var forgotPasswordListener: ((identity: String, password: String) -> Unit)? = null

    /**
     * Built on first use, in onViewCreated; it throws IllegalArgumentException when the arguments
     * hold no identity.
     */
    private val presenter: ForgotPasswordFlowPresenter by lazy {
        ForgotPasswordFlowPresenterImpl(
            identity = getIdentityFromBundle(arguments),
            resourceProvider = ForgotPasswordResourceProviderImpl(resources)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching makes the presenter open the confirm-identity screen at once.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // The presenter is detached before super tears the view down.
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Each attached child that is a GenericView reports its step, so the title and counter follow
     * the screen being opened.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        (childFragment as? GenericView)?.updateStep()
    }

    override fun setTitle(title: String) {
        setTitleCallback?.invoke(title)
    }

    override fun setSteps(step: Int, amount: Int) {
        setStepCountCallback?.invoke(step, amount)
    }

    override fun showCheckIdentityView(identity: String) {
        ConfirmIdentityFragment
            .newRecoveryInstance(identity = identity)
            .apply {
                // The listener's third argument is ignored; the identity and token alone move the
                // flow to the reset step.
                setVerifiedIdentityListener = { identity, userIdentityToken, _ ->
                    presenter.onVerifiedIdentitySet(identity, userIdentityToken)
                }
            }.also { openFragmentWithChildFragmentManager(parentFragment = this, fragment = it) }
    }

    override fun showResetPasswordView(identity: String, userIdentityToken: String) {
        ResetPasswordFragment
            .newInstance(identity, userIdentityToken)
            .apply {
                // The reset result goes through the presenter, which hands it back to
                // notifyPasswordReset.
                passwordResetListener = { identity, password ->
                    presenter.onPasswordReset(identity, password)
                }
            }.also { openFragmentWithChildFragmentManager(parentFragment = this, fragment = it) }
    }

    /**
     * Errors and progress go to the child returned by gartatroFragment(). Nothing happens when that
     * child is not a GenericView.
     */
    override fun showError(message: String?) {
        (childFragmentManager.gartatroFragment() as? GenericView)?.showError(message)
    }

    override fun showProgress() {
        (childFragmentManager.gartatroFragment() as? GenericView)?.showProgress()
    }

    override fun hideProgress() {
        (childFragmentManager.gartatroFragment() as? GenericView)?.hideProgress()
    }

    override fun notifyPasswordReset(identity: String, password: String) {
        forgotPasswordListener?.invoke(identity, password)
    }

    override fun onBackPressed(): Boolean {
        // Back handling runs first, and the child left on top then reports its step, so going back
        // from reset shows 1 of 2 again.
        val isHandled = super.onBackPressed()
        (childFragmentManager.gartatroFragment() as? GenericView)?.updateStep()
        return isHandled
    }

    companion object {
        private const val IDENTITY_KEY = "IDENTITY_KEY"

        /**
         * @return A new instance of fragment [ForgotPasswordFlowFragment].
         */
        fun newInstance(identity: String) =
            ForgotPasswordFlowFragment().apply {
                // getIdentityFromBundle reads this identity when the presenter is created.
                arguments = bundleOf(IDENTITY_KEY to identity)
            }

        private fun getIdentityFromBundle(bundle: Bundle?): String =
            bundle?.getString(IDENTITY_KEY)
                ?: throw IllegalArgumentException("Identity should be presented")
    }

    /**
     * A GenericView that is neither screen leaves the title and counter unchanged.
     */
    private fun GenericView.updateStep() {
        if (this is ConfirmIdentityView) presenter.onStepUpdated(Step.CONFIRM_IDENTITY)
        else if (this is ResetPasswordView) presenter.onStepUpdated(Step.RESET_PASSWORD)
    }
}

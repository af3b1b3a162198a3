package com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import com.gartatro.android.app.R
import com.gartatro.android.app.databinding.UpdateIdentitiesFlowFragmentBinding
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.router.UpdateIdentitiesFlowRouter
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showInfoAlert

/**
 * The same key is used by getArgs to write the type and by getAddIdentityTypeFromArgs to read it,
 * so the two must stay in step.
 */
private const val IDENTITY_TYPE_KEY = "IDENTITY_TYPE_KEY"

abstract class UpdateIdentitiesFlowFragment<P : UpdateIdentitiesFlowPresenter<out UpdateIdentitiesFlowView>, RT : UpdateIdentitiesFlowRouter<out Activity>> : GartatroViewBindingFragment<UpdateIdentitiesFlowFragmentBinding>(), UpdateIdentitiesFlowView {

    override val bindingInflater: (LayoutInflater) -> UpdateIdentitiesFlowFragmentBinding = UpdateIdentitiesFlowFragmentBinding::inflate

    companion object {
        fun getArgs(updateIdentityType: UpdateIdentityType): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(IDENTITY_TYPE_KEY, updateIdentityType)
            return bundle
        }

        fun getAddIdentityTypeFromArgs(bundle: Bundle?): UpdateIdentityType {
            // A null bundle, a missing key or a value of another type all fall back to ADD_EMAIL,
            // so a fragment without arguments runs the add-email flow.
            return bundle?.getSerializable(IDENTITY_TYPE_KEY) as? UpdateIdentityType ?: UpdateIdentityType.ADD_EMAIL
        }
    }

    /**
     * Router and presenter are made on first access, once per fragment, so subclasses may build
     * them from state set before that first use.
     */
    protected val router: RT by lazy {
        createRouter()
    }

    protected abstract fun createRouter(): RT

    protected val presenter: P by lazy {
        createPresenter()
    }

    protected abstract fun createPresenter(): P

    /**
     * All three callbacks are optional; while unset, new identities, step counts and titles are
     * dropped without error.
     */
    var identityAddedListener: ((String) -> Unit)? = null
    var setStepCountCallback: ((step: Int, totalSteps: Int) -> Unit)? = null
    var setTitleCallback: ((title: String) -> Unit)? = null

    override fun showEnterEmailView() {
        router.showEnterEmail(
            onEmailSet = { email ->
                presenter.onIdentitySet(email)
            }
        )
    }

    override fun showEnterPhoneNumberView() {
        router.showEnterPhoneNumber(
            verifiedPhoneNumberListener = { phoneNumber ->
                presenter.onIdentitySet(phoneNumber)
            }
        )
    }

    override fun showRequestCodeView(identity: String) {
        router.showRequestCodeView(
            identity = identity,
            onCodeSet = { _, userIdentityToken, _ ->
                presenter.onUserIdentityTokenSet(userIdentityToken = userIdentityToken)
            }
        )
    }

    final override fun showMessage(message: String) {
        activity?.showInfoAlert(
            message = message,
            confirmButtonTitle = R.string.general_action_ok
        )
    }

    final override fun setTitle(title: String) {
        setTitleCallback?.invoke(title)
    }

    final override fun setSteps(step: Int, amount: Int) {
        setStepCountCallback?.invoke(step, amount)
    }

    final override fun setNewIdentity(identity: String) {
        identityAddedListener?.invoke(identity)
    }

    override fun onBackPressed(): Boolean {
        // The router gets the back press first; only when it reports it unhandled does the default
        // behaviour run.
        return if (router.onBackPressed()) {
            true
        } else {
            super.onBackPressed()
        }
    }
}

package com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityView
import com.gartatro.android.app.features.password.checkpassword.CheckPasswordView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity.data.UpdateIdentityRepository
import com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity.router.EditIdentityRouter
import com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity.router.EditIdentityRouterImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProviderImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.EditIdentityOptionsView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail.EnterEmailView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.EnterPhoneNumberView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowFragment
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_ui.generic.gartatroFragment

internal class EditIdentityFragment :
    UpdateIdentitiesFlowFragment<EditIdentityPresenter, EditIdentityRouter<FragmentActivity>>(),
    EditIdentityView {

    /**
     * Invoked from notifyIdentityRemoved; if the host never sets it, a removal is not reported.
     */
    var identityDeletedListener: (() -> Unit)? = null

    companion object {
        private const val IDENTITY_KEY = "identity_key"
        private const val UPDATE_IDENTITY_TYPE_KEY = "update_identity_type_key"
        private const val ALLOW_REMOVE_KEY = "allow_remove_key"

        fun newInstance(
            identity: String,
            updateIdentityType: UpdateIdentityType,
            allowRemove: Boolean
        ) = EditIdentityFragment().apply {
            arguments = Bundle().apply {
                putString(IDENTITY_KEY, identity)
                putSerializable(UPDATE_IDENTITY_TYPE_KEY, updateIdentityType)
                putBoolean(ALLOW_REMOVE_KEY, allowRemove)
            }
        }

        /**
         * Throws when the type is missing or is not an UpdateIdentityType, so this fragment must
         * be created through newInstance.
         */
        private fun getUpdateIdentityType(arguments: Bundle?) = arguments
            ?.getSerializable(UPDATE_IDENTITY_TYPE_KEY)
            ?.let { it as? UpdateIdentityType }
            ?: throw IllegalArgumentException("UpdateIdentityType value should be presented")

        /**
         * The default of true applies only when there are no arguments; a Bundle without the key
         * makes getBoolean return false.
         */
        private fun getAllowRemove(arguments: Bundle?) = arguments
            ?.getBoolean(ALLOW_REMOVE_KEY)
            ?: true

        private fun getIdentity(arguments: Bundle?) = arguments
            ?.getString(IDENTITY_KEY)
            ?: throw IllegalArgumentException("Identity should be presented")
    }

    /**
     * All arguments are read here, so a missing identity or type fails when the presenter is
     * created.
     */
    override fun createPresenter(): EditIdentityPresenter {
        val identity = getIdentity(arguments)
        val allowRemove = getAllowRemove(arguments)
        val updateIdentityRepository = UpdateIdentityRepository(IdentityAPI.instance())
        val updateIdentityResourceProvider = UpdateIdentityResourceProviderImpl(resources)
        val updateIdentityType = getUpdateIdentityType(arguments)
        return EditIdentityPresenterImpl(
            currentIdentity = identity,
            allowRemove = allowRemove,
            updateIdentityRepository = updateIdentityRepository,
            resourceProvider = updateIdentityResourceProvider,
            updateIdentityType = updateIdentityType
        )
    }

    override fun createRouter() = EditIdentityRouterImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router is attached before the presenter, so routing calls made when the presenter
        // attaches already have an activity.
        router.attach(activity)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaches in reverse order of attach, before the view is torn down.
        router.detach()
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Each step reports itself to the presenter as it attaches; child fragments that are not
     * GenericView are ignored.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        (childFragment as? GenericView)?.run { updateStep(this) }
    }

    override fun showPasswordUpdatedMessage(message: String) {
        context?.toast(message, gravity = Gravity.TOP)
    }

    override fun showEditIdentityOptions(
        currentIdentity: String,
        allowRemove: Boolean,
        updateIdentityType: UpdateIdentityType
    ) {
        router.showEditOptions(
            currentIdentity,
            allowRemove,
            updateIdentityType,
            presenter::onChangeIdentityClicked,
            presenter::onIdentityRemoved
        )
    }

    /**
     * The code from the reset flow is passed on as the password; the method argument is dropped.
     */
    override fun showForgotPassword(identity: String) {
        router.showForgotPassword(
            identity = identity,
            onMethodRequested = { _, code -> presenter.onPasswordReset(code) },
            onCountTitle = { presenter.onSetTitle(it) },
            onCountNumber = { current, total -> presenter.onSetSteps(current, total) }
        )
    }

    override fun notifyIdentityRemoved() {
        identityDeletedListener?.invoke()
    }

    override fun showEnterPasswordView() {
        router.showCheckPassword(
            onPasswordSet = { presenter.onPasswordSet() },
            onForgotPassword = presenter::onForgotPassword
        )
    }

    override fun onBackPressed(): Boolean {
        // Back is handled first, then the step is read again from the child now on top, so the
        // presenter follows the screen shown.
        val isHandled = super.onBackPressed()
        (childFragmentManager.gartatroFragment() as? GenericView)?.let { updateStep(it) }
        return isHandled
    }

    /**
     * Email and phone entry both count as INPUT_IDENTITY; any other view leaves the step
     * unchanged.
     */
    private fun updateStep(view: GenericView) {
        when (view) {
            is EditIdentityOptionsView -> presenter.onStepUpdated(Step.EDIT_OPTIONS)

            is CheckPasswordView -> presenter.onStepUpdated(Step.CHECK_PASSWORD)

            is EnterEmailView, is EnterPhoneNumberView -> presenter.onStepUpdated(Step.INPUT_IDENTITY)

            is ConfirmIdentityView -> presenter.onStepUpdated(Step.CONFIRM_IDENTITY)
        }
    }
}

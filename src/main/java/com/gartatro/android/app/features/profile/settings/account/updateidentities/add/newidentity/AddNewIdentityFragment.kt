/*
 * Hosts the add-identity flow on screen. It builds its presenter and router from the fragment
 * arguments, then shows the password check, identity entry and confirmation as child screens. The
 * router is attached to the activity and the presenter to this fragment in onViewCreated, and both
 * are detached in onDestroyView before the super call. Whenever a child screen attaches, or a back
 * press leaves a new child on top, that child's view type is mapped to a Step and passed to the
 * presenter, so the title and step counter follow the visible screen.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityView
import com.gartatro.android.app.features.password.checkpassword.CheckPasswordView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity.router.AddNewIdentityRouter
import com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity.router.AddNewIdentityRouterImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.data.AddIdentityRepository
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProviderImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail.EnterEmailView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.EnterPhoneNumberView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowFragment
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_ui.generic.gartatroFragment

class AddNewIdentityFragment : UpdateIdentitiesFlowFragment<AddNewIdentityPresenter, AddNewIdentityRouter<FragmentActivity>>(), AddNewIdentityView {

    companion object {

        /**
         * Bundle key for the identity the account already has, which is later handed to the
         * forgot-password screen.
         */
        private const val EXISTING_IDENTITY_KEY = "EXISTING_IDENTITY_KEY"

        /**
         * Starts from the base flow arguments for the type and adds the existing identity. If a
         * fragment is created without this factory, createPresenter fails on the missing key.
         */
        fun newInstance(updateIdentityType: UpdateIdentityType, existingIdentity: String): AddNewIdentityFragment {
            return AddNewIdentityFragment().apply {
                arguments = getArgs(updateIdentityType).also {
                    it.putString(EXISTING_IDENTITY_KEY, existingIdentity)
                }
            }
        }

        /**
         * Throws instead of returning null, so a missing argument fails when the presenter is
         * created rather than later in the flow.
         */
        private fun getIdentityFromBundle(bundle: Bundle?): String {
            return bundle?.getString(EXISTING_IDENTITY_KEY)
                ?: throw IllegalArgumentException("Existing identity should be presented")
        }
    }

    override fun createRouter(): AddNewIdentityRouter<FragmentActivity> = AddNewIdentityRouterImpl()

    /**
     * Builds every dependency here: the resource provider over this fragment's resources, an
     * AddIdentityRepository over IdentityAPI.instance(), and the type read back from arguments.
     */
    override fun createPresenter(): AddNewIdentityPresenterImpl {
        val existingIdentity = getIdentityFromBundle(arguments)
        val resourceProvider = UpdateIdentityResourceProviderImpl(resources = resources)
        val addIdentityRepository = AddIdentityRepository(IdentityAPI.instance())
        return AddNewIdentityPresenterImpl(
            existingIdentity = existingIdentity,
            resourceProvider = resourceProvider,
            addUserIdentityRepository = addIdentityRepository,
            updateIdentityType = getAddIdentityTypeFromArgs(arguments)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router must attach first, because presenter.attach at once asks this view to show
        // the password screen, and that goes through the router.
        router.attach(requireActivity())
        presenter.attach(this)
    }

    override fun onDestroyView() {
        router.detach()
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Runs for each attached child. Children that are not a GenericView, or that have unmapped
     * types, leave the step unchanged.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        (childFragment as? GenericView)?.let { updateStep(it) }
    }

    /**
     * The confirmed-password callback only signals the presenter. The forgot link calls
     * onForgotPassword, which in turn calls showForgotPassword on this fragment.
     */
    override fun showEnterPasswordView() {
        router.showCheckPassword(
            passwordConfirmedListener = {
                presenter.onPasswordSet()
            },
            forgotPasswordClickListener = presenter::onForgotPassword
        )
    }

    /**
     * Passes on only the new password from the reset result. The reset screen drives this flow's
     * title and step counter directly through onSetTitle and onSetSteps.
     */
    override fun showForgotPassword(existingIdentity: String) {
        router.showForgotPassword(
            existingIdentity = existingIdentity,
            forgotPasswordListener = { _, password -> presenter.onPasswordReset(password) },
            setTitleCallback = { presenter.onSetTitle(it) },
            setStepCountCallback = { step, amount -> presenter.onSetSteps(step, amount) }
        )
    }

    override fun onBackPressed(): Boolean {
        // super handles the back press first; afterwards the child then on top is mapped to its
        // step. For example, going back from ConfirmIdentityView to EnterEmailView sets step 2.
        val result = super.onBackPressed()

        (childFragmentManager.gartatroFragment() as? GenericView)?.let { updateStep(it) }

        return result
    }

    /**
     * CheckPasswordView maps to step 1, email or phone entry to step 2 and ConfirmIdentityView to
     * step 3; any other view type does nothing.
     */
    private fun updateStep(view: GenericView) = when (view) {
        is CheckPasswordView -> presenter.onStepUpdated(Step.CHECK_PASSWORD)
        is EnterEmailView, is EnterPhoneNumberView -> {
            presenter.onStepUpdated(Step.INPUT_IDENTITY)
        }
        is ConfirmIdentityView -> presenter.onStepUpdated(Step.CONFIRM_IDENTITY)
        else -> {
            // nothing
        }
    }
}

/*
 * Hosts the flow that adds an email or phone identity followed by a password, and keeps the
 * presenter's step counter matched to the child screen being shown. The router and presenter are
 * attached in onViewCreated and detached in onDestroyView, router first both times. Each child
 * view reports its step when it is attached. After a back press the child may differ, so the step
 * is computed again.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.confirmidentity.ConfirmIdentityView
import com.gartatro.android.app.features.password.createpassword.CreatePasswordView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity.router.AddPasswordIdentityRouter
import com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity.router.AddPasswordIdentityRouterImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.data.AddIdentityRepository
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProviderImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail.EnterEmailView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enterphonenumber.EnterPhoneNumberView
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowFragment
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_ui.generic.gartatroFragment

class AddPasswordIdentityFragment: UpdateIdentitiesFlowFragment<AddPasswordIdentityPresenter, AddPasswordIdentityRouter<FragmentActivity>>(),
    AddPasswordIdentityView {

    override fun createRouter(): AddPasswordIdentityRouter<FragmentActivity> = AddPasswordIdentityRouterImpl()
    /**
     * Builds the presenter from strings in this fragment's resources, a repository over the
     * IdentityAPI instance, and the identity type read back from the arguments that newInstance
     * sets.
     */
    override fun createPresenter(): AddPasswordIdentityPresenterImpl {
        val resourceProvider = UpdateIdentityResourceProviderImpl(resources)
        val api = IdentityAPI.instance()
        val addIdentityRepository = AddIdentityRepository(api)
        return AddPasswordIdentityPresenterImpl(resourceProvider,
            addIdentityRepository,
            getAddIdentityTypeFromArgs(arguments))
    }

    companion object {

        /**
         * The type is stored in the arguments bundle so that createPresenter can read it later
         * through getAddIdentityTypeFromArgs.
         */
        fun newInstance(updateIdentityType: UpdateIdentityType): AddPasswordIdentityFragment =
            AddPasswordIdentityFragment().apply {
                arguments = getArgs(updateIdentityType)
            }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        router.attach(requireActivity())
        // Attaching the presenter starts the flow at once by requesting identity input, and the
        // router is already attached by then.
        presenter.attach(this)
    }

    override fun onDestroyView() {
        router.detach()
        presenter.detach()
        super.onDestroyView()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        // Only GenericView children map to a step; other children are ignored.
        if (childFragment is GenericView) updateStep(childFragment)
    }

    override fun showEnterPasswordView() {
        // The password entered on that screen is passed to presenter.onPasswordSet.
        router.showEnterPasswordView { password -> presenter.onPasswordSet(password) }
    }

    override fun onBackPressed(): Boolean {
        // The base class handles the back press first. The step is then taken from the child that
        // gartatroFragment() now returns, and the base result is returned unchanged.
        val onBackPressCalled = super.onBackPressed()
        (childFragmentManager.gartatroFragment() as? GenericView)?.let { genericView ->
            updateStep(genericView)
        }
        return onBackPressCalled
    }

    /**
     * Both identity entry views give INPUT_IDENTITY (1), ConfirmIdentityView gives
     * CONFIRM_IDENTITY (2) and CreatePasswordView gives CREATE_PASSWORD (3); any other GenericView
     * leaves the step as it was.
     */
    private fun updateStep(genericView: GenericView){
        when(genericView) {
            is EnterEmailView, is EnterPhoneNumberView -> presenter.onStepUpdated(Step.INPUT_IDENTITY)
            is ConfirmIdentityView -> presenter.onStepUpdated(Step.CONFIRM_IDENTITY)
            is CreatePasswordView -> presenter.onStepUpdated(Step.CREATE_PASSWORD)
        }
    }

}

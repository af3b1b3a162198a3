/*
 * Drives the add-identity flow. On attach it sets the title and opens the password check. A
 * confirmed or reset password leads to identity input, and an entered identity leads to the code
 * request view. The resulting token triggers the inherited addIdentity. The title depends only on
 * the update type, and the step counter takes its total from the Step enum.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.newidentity

import com.gartatro.android.app.features.identity.api.models.AddIdentityRequest
import com.gartatro.android.app.features.profile.settings.account.updateidentities.add.AddIdentitiesFlowPresenterImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProvider
import com.gartatro.android.core.generic.repository.ActionRepository

class AddNewIdentityPresenterImpl(
    private val existingIdentity: String,
    resourceProvider: UpdateIdentityResourceProvider,
    addUserIdentityRepository: ActionRepository<AddIdentityRequest>,
    updateIdentityType: UpdateIdentityType
) : AddIdentitiesFlowPresenterImpl<AddNewIdentityView>(
    resourceProvider = resourceProvider,
    updateIdentityType = updateIdentityType,
    addUserIdentityRepository = addUserIdentityRepository
), AddNewIdentityPresenter {

    private val steps = arrayOf(1, 2, 3)

    override fun attach(view: AddNewIdentityView) {
        super.attach(view)
        updateTitle()
        view.showEnterPasswordView()
    }

    override fun onStepUpdated(step: Step) {
        // The total is the count of Step entries, so INPUT_IDENTITY shows 2 of 3, and adding an
        // entry raises the total for every step.
        val stepsAmount = Step.values().size
        updateTitle()
        view?.setSteps(step.stepNumber, stepsAmount)
    }

    override fun onSetSteps(step: Int, amount: Int) {
        view?.setSteps(step, amount)
    }

    override fun onSetTitle(title: String) {
        view?.setTitle(title)
    }

    /**
     * The argument is not read here; addIdentity later takes the password from state.
     */
    override fun onPasswordUpdated(password: String?) {
        updateTitle()
        requestInput()
    }

    override fun onIdentityUpdated(identity: String) {
        view?.showRequestCodeView(identity)
    }

    override fun onUserIdentityTokenUpdated(userIdentityToken: String) {
        addIdentity()
    }

    override fun onForgotPassword() {
        view?.showForgotPassword(existingIdentity)
    }

    /**
     * Follows the same steps as onPasswordUpdated, so after a reset the user goes straight to
     * identity input.
     */
    override fun onPasswordReset(password: String) {
        updateTitle()
        requestInput()
    }

    private fun requestInput() {
        requestInputIdentity()
    }

    private fun updateTitle() {
        // Only the two add types are accepted. Any other type throws, and because attach calls
        // this, a wrong type fails as soon as the view attaches.
        when (updateIdentityType) {
            UpdateIdentityType.ADD_EMAIL -> view?.setTitle(resourceProvider.addEmailTitle)
            UpdateIdentityType.ADD_PHONE_NUMBER -> view?.setTitle(resourceProvider.addPhoneNumberTitle)
            else -> throw IllegalArgumentException("Unsupported UpdateIdentityType ${updateIdentityType.name}")
        }
    }
}

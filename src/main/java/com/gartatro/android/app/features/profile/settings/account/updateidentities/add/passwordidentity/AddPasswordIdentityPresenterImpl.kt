/*
 * Drives the add-identity-with-password flow. Attaching requests identity input. An entered
 * identity leads to the code request screen, a received user identity token leads to the password
 * screen, and a set password adds the identity through the base presenter. Each step change
 * refreshes the title, chosen by identity type, and the counter, shown as the step number out of
 * the Step count.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity

import com.gartatro.android.app.features.identity.api.models.AddIdentityRequest
import com.gartatro.android.app.features.profile.settings.account.updateidentities.add.AddIdentitiesFlowPresenterImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProvider
import com.gartatro.android.core.generic.repository.ActionRepository

class AddPasswordIdentityPresenterImpl(resourceProvider: UpdateIdentityResourceProvider,
                                       addUserIdentityRepository: ActionRepository<AddIdentityRequest>,
                                       updateIdentityType: UpdateIdentityType):
    AddIdentitiesFlowPresenterImpl<AddPasswordIdentityView>(resourceProvider, updateIdentityType, addUserIdentityRepository),
    AddPasswordIdentityPresenter {

    private val steps: Array<Int> =
        arrayOf(1, 2, 3)

    override fun attach(view: AddPasswordIdentityView) {
        super.attach(view)
        requestInput()
    }

    /**
     * The total is the Step enum size, so CONFIRM_IDENTITY shows as 2 of 3.
     */
    override fun onStepUpdated(step: Step) {
        val stepAmount = Step.values().size
        updateTitle()
        view?.setSteps(step.stepNumber, stepAmount)
    }

    override fun onSetSteps(step: Int, amount: Int) {
        view?.setSteps(step, amount)
    }

    override fun onSetTitle(title: String) {
        view?.setTitle(title)
    }

    /**
     * Once the password is set, the identity is added through the base presenter's addIdentity.
     */
    override fun onPasswordUpdated(password: String?) {
        addIdentity()
    }

    override fun onIdentityUpdated(identity: String) {
        view?.showRequestCodeView(identity)
    }

    override fun onUserIdentityTokenUpdated(userIdentityToken: String) {
        view?.showEnterPasswordView()
    }

    private fun requestInput() {
        requestInputIdentity()
    }

    /**
     * Only ADD_EMAIL and ADD_PHONE_NUMBER have a title; any other type throws
     * IllegalArgumentException out of onStepUpdated.
     */
    private fun updateTitle() {
        when (updateIdentityType) {
            UpdateIdentityType.ADD_EMAIL -> view?.setTitle(resourceProvider.addEmailTitle)
            UpdateIdentityType.ADD_PHONE_NUMBER -> view?.setTitle(resourceProvider.addPhoneNumberTitle)
            else -> throw IllegalArgumentException("Unsupported UpdateIdentityType ${updateIdentityType.name}")
        }
    }
}

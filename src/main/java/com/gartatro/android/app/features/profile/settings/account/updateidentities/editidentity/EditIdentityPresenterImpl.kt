/*
 * Drives the screen for changing an existing email or phone identity. Attaching shows the edit
 * options. A change click opens the password view, and a checked or reset password asks the base
 * flow for the new identity. An entered identity leads to the code request view, and the token
 * that follows sends the update through the repository. These callbacks share the base flow's
 * state and disposables.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity

import com.gartatro.android.app.features.identity.api.models.UpdateIdentityRequest
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProvider
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowPresenterImpl
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.core.generic.repository.ActionRepository

class EditIdentityPresenterImpl(
    private val currentIdentity: String,
    private val allowRemove: Boolean,
    private val updateIdentityRepository: ActionRepository<UpdateIdentityRequest>,
    resourceProvider: UpdateIdentityResourceProvider,
    updateIdentityType: UpdateIdentityType
) : UpdateIdentitiesFlowPresenterImpl<EditIdentityView>(
    resourceProvider,
    updateIdentityType
), EditIdentityPresenter {

    override fun attach(view: EditIdentityView) {
        // The base attach runs first so that the view is set before the options are shown.
        super.attach(view)
        view.showEditIdentityOptions(currentIdentity, allowRemove, updateIdentityType)
    }

    /**
     * Only EDIT_EMAIL and EDIT_PHONE_NUMBER are handled, both here and in updateTitle; any other
     * type throws IllegalArgumentException.
     */
    override fun onStepUpdated(step: Step) {
        if (step == Step.EDIT_OPTIONS) {
            when (updateIdentityType) {
                UpdateIdentityType.EDIT_EMAIL -> view?.setTitle(resourceProvider.emailTitle)
                UpdateIdentityType.EDIT_PHONE_NUMBER -> view?.setTitle(resourceProvider.phoneNumberTitle)
                else -> throw IllegalArgumentException("Unsupported UpdateIdentityType ${updateIdentityType.name}")
            }
        } else {
            // With four Step values, lastStep is 3, so CHECK_PASSWORD gives setSteps(1, 3), while
            // EDIT_OPTIONS shows the plain title and no counter.
            val lastStep = Step.values().size - 1
            updateTitle()
            view?.setSteps(step.stepNumber, lastStep)
        }
    }

    override fun onIdentityUpdated(identity: String) {
        view?.showRequestCodeView(identity)
    }

    override fun onUserIdentityTokenUpdated(userIdentityToken: String) {
        // This uses the identity the base flow stored earlier; if it is null, the token is ignored
        // and no progress or request is shown.
        val identityToUpdate = state.identity
        if (identityToUpdate != null) {
            view?.showProgress()
            // The call is held in disposables. Success shows the new identity, failure shows the
            // general error, and progress is hidden in either case.
            updateIdentityRepository.request(
                UpdateIdentityRequest(identityToUpdate, userIdentityToken)
            )
                .execute(
                    subscriptionContainer = disposables,
                    onSuccess = { view?.setNewIdentity(identityToUpdate) },
                    onError = { view?.showMessage(resourceProvider.generalError) },
                    `finally` = { view?.hideProgress() }
                )
        }
    }

    override fun onSetTitle(title: String) {
        view?.setTitle(title)
    }

    override fun onSetSteps(step: Int, amount: Int) {
        view?.setSteps(step, amount)
    }

    override fun onChangeIdentityClicked() {
        view?.showEnterPasswordView()
    }

    /**
     * The password value is not used; this only moves on to identity input.
     */
    override fun onPasswordUpdated(password: String?) {
        requestInput()
    }

    override fun onIdentityRemoved() {
        view?.notifyIdentityRemoved()
    }

    override fun onForgotPassword() {
        view?.showForgotPassword(currentIdentity)
    }

    override fun onPasswordReset(password: String) {
        view?.showPasswordUpdatedMessage(resourceProvider.passwordUpdatedMessage)
        requestInput()
    }

    private fun requestInput() {
        requestInputIdentity()
    }

    private fun updateTitle() {
        when (updateIdentityType) {
            UpdateIdentityType.EDIT_EMAIL -> view?.setTitle(resourceProvider.changeEmailTitle)
            UpdateIdentityType.EDIT_PHONE_NUMBER -> view?.setTitle(resourceProvider.changePhoneNumberTitle)
            else -> throw IllegalArgumentException("Unsupported UpdateIdentityType ${updateIdentityType.name}")
        }
    }
}

package com.gartatro.android.app.features.profile.settings.account.updateidentities.add

import com.gartatro.android.app.features.identity.api.models.AddIdentityRequest
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProvider
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowPresenterImpl
import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowView
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.core.generic.repository.ActionRepository

/**
 * Base for add flows. Once the flow state holds an identity and a user identity token, it sends
 * them to the add repository as one AddIdentityRequest.
 */
abstract class AddIdentitiesFlowPresenterImpl<V : UpdateIdentitiesFlowView>(
    resourceProvider: UpdateIdentityResourceProvider,
    updateIdentityType: UpdateIdentityType,
    private val addUserIdentityRepository: ActionRepository<AddIdentityRequest>
) : UpdateIdentitiesFlowPresenterImpl<V>(
    resourceProvider = resourceProvider,
    updateIdentityType = updateIdentityType,
) {

    /**
     * Does nothing unless both identity and userIdentityToken are set. The password is forwarded
     * as it stands in state.
     */
    protected fun addIdentity() {
        val identity = state.identity ?: return
        val token = state.userIdentityToken ?: return

        // Progress is hidden only in the complete callback, not in success or fail.
        view?.showProgress()

        addUserIdentityRepository.request(
            AddIdentityRequest(
                identity = identity,
                password = state.password,
                userIdentityToken = token
            )
        )
            .execute(
                success = {
                    view?.setNewIdentity(identity)
                },
                fail = {
                    view?.showMessage(resourceProvider.generalError)
                },
                complete = {
                    view?.hideProgress()
                },
                subscriptionContainer = disposables
            )
    }
}

/*
 * Base presenter that records each flow result in an AddIdentityFlowState and then hands it to a
 * subclass hook. Each final setter first replaces the state with an updated copy, so the hook
 * already sees the new value when it runs. Subclasses decide the next step from there.
 * requestInputIdentity picks the entry screen from the configured type.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow

import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProvider
import com.gartatro.android.common.generic.GenericPresenterImpl

abstract class UpdateIdentitiesFlowPresenterImpl<V : UpdateIdentitiesFlowView>(
    protected val resourceProvider: UpdateIdentityResourceProvider,
    protected val updateIdentityType: UpdateIdentityType
) : GenericPresenterImpl<V>(),
    UpdateIdentitiesFlowPresenter<V> {

    protected abstract fun onIdentityUpdated(identity: String)
    protected abstract fun onUserIdentityTokenUpdated(userIdentityToken: String)
    protected abstract fun onPasswordUpdated(password: String?)

    /**
     * Reassigned only through copy in the setters below, so each field keeps its last value until
     * that step is set again.
     */
    protected var state: AddIdentityFlowState = AddIdentityFlowState()

    final override fun onIdentitySet(identity: String) {
        state = state.copy(identity = identity)
        onIdentityUpdated(identity)
    }

    final override fun onUserIdentityTokenSet(userIdentityToken: String) {
        state = state.copy(userIdentityToken = userIdentityToken)
        onUserIdentityTokenUpdated(userIdentityToken)
    }

    final override fun onPasswordSet(password: String?) {
        state = state.copy(password = password)
        onPasswordUpdated(password)
    }

    /**
     * Email types open the email screen and phone types the phone screen. Any other type shows
     * nothing, and so does a call made while the view is null.
     */
    protected fun requestInputIdentity() {
        when (this.updateIdentityType) {
            UpdateIdentityType.ADD_EMAIL,
            UpdateIdentityType.EDIT_EMAIL -> {
                view?.showEnterEmailView()
            }
            UpdateIdentityType.ADD_PHONE_NUMBER,
            UpdateIdentityType.EDIT_PHONE_NUMBER -> {
                view?.showEnterPhoneNumberView()
            }
            else -> {
            }
        }
    }
}

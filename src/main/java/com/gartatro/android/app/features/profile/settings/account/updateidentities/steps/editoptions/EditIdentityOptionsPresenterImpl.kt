/*
 * Drives the identity options screen from values fixed at construction: the identity text, which
 * kind of identity it is, and whether it may be removed. Removal takes two calls in order.
 * onRemoveClicked asks the view to confirm with a type-specific message, and onRemoveConfirmed
 * sends the delete request, so nothing is deleted without the dialog's positive answer. Only email
 * and phone number types are handled, and any other type throws IllegalArgumentException in either
 * step.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions

import com.gartatro.android.app.features.identity.api.models.DeleteIdentityRequest
import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.resourceprovider.EditIdentityOptionsResourceProvider
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.generic.repository.ActionRepository

class EditIdentityOptionsPresenterImpl(
    private val removeIdentityRepository: ActionRepository<DeleteIdentityRequest>,
    private val resourceProvider: EditIdentityOptionsResourceProvider,
    private val identity: String,
    private val updateIdentityType: UpdateIdentityType,
    private val allowRemove: Boolean
) : GenericPresenterImpl<EditIdentityOptionsView>(),
    EditIdentityOptionsPresenter {

    override fun attach(view: EditIdentityOptionsView) {
        super.attach(view)

        if (!allowRemove) {
            view.hideRemoveButton()
        }
        view.showIdentityTitle(identity)
    }

    override fun onChangeClicked() {
        view?.requestShowChangeIdentity()
    }

    override fun onRemoveClicked() {
        // Returns early when no view is attached, so neither the message lookup nor the type check
        // runs.
        val view = view ?: return

        val message = when (updateIdentityType) {
            UpdateIdentityType.EDIT_EMAIL -> {
                resourceProvider.removeEmailMessage
            }
            UpdateIdentityType.EDIT_PHONE_NUMBER -> {
                resourceProvider.removePhoneNumberMessage
            }
            else -> {
                throw IllegalArgumentException("Unknown UpdateIdentityType : ${updateIdentityType.name}")
            }
        }

        view.showRemoveIdentityDialog(message)
    }

    override fun onRemoveConfirmed() {
        view?.showProgress()

        // The request names the field to delete: "email" for EDIT_EMAIL or "phone_number" for
        // EDIT_PHONE_NUMBER. The view is read again inside each callback rather than captured. The
        // finally block hides the progress shown above whether the call succeeds or fails, and the
        // subscription goes into the base presenter's disposables.
        removeIdentityRepository.request(
            DeleteIdentityRequest(
                when (updateIdentityType) {
                    UpdateIdentityType.EDIT_EMAIL -> {
                        "email"
                    }
                    UpdateIdentityType.EDIT_PHONE_NUMBER -> {
                        "phone_number"
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown UpdateIdentityType : ${updateIdentityType.name}")
                    }
                }
            )
        ).execute(
            onSuccess = {
                view?.notifyIdentityDeleted()
            },
            onError = {
                view?.showError(resourceProvider.generalErrorMessage)
            },
            `finally` = {
                view?.hideProgress()
            },
            subscriptionContainer = disposables
        )
    }
}

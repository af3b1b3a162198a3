/*
 * Chooses which flow step the view opens and turns fragment callbacks into results. attach picks
 * the add or edit path from the type given at construction. Any later new identity, or a deletion,
 * goes to the email or phone finisher that matches that same type.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities

import com.gartatro.android.app.features.profile.settings.account.updateidentities.models.UpdateIdentityType
import com.gartatro.android.common.generic.GenericPresenterImpl

class UpdateIdentityPresenterImpl(
    private val currentPasswordIdentity: String?,
    private val updateIdentityType: UpdateIdentityType,
    private val allowDelete: Boolean
) : GenericPresenterImpl<UpdateIdentityView>(),
    UpdateIdentityPresenter {

    // ---
    // region View lifecycle
    // ---

    override fun attach(view: UpdateIdentityView) {
        super.attach(view)

        when (updateIdentityType) {
            // For example, ADD_PHONE_NUMBER takes the add path and EDIT_EMAIL takes the edit path.
            UpdateIdentityType.ADD_EMAIL, UpdateIdentityType.ADD_PHONE_NUMBER -> addIdentity(view)
            UpdateIdentityType.EDIT_EMAIL, UpdateIdentityType.EDIT_PHONE_NUMBER -> editIdentity(view)
        }
    }

    // ---
    // endregion
    // ---

    override fun onNewIdentity(identity: String?) {
        when (updateIdentityType) {
            UpdateIdentityType.ADD_EMAIL, UpdateIdentityType.EDIT_EMAIL -> view?.setNewEmailAndFinish(identity)
            UpdateIdentityType.ADD_PHONE_NUMBER, UpdateIdentityType.EDIT_PHONE_NUMBER -> view?.setNewPhoneNumberAndFinish(identity)
        }
    }

    override fun onIdentityDeleted() {
        // Null stands for a deleted identity. With EDIT_EMAIL it becomes
        // setNewEmailAndFinish(null).
        onNewIdentity(null)
    }

    override fun onExitRequested() {
        view?.exit()
    }

    override fun onSetTitle(title: String) {
        view?.setTitle(title)
    }

    private fun addIdentity(view: UpdateIdentityView) {
        // A null, empty or blank identity, such as "  ", opens the password step instead of the
        // new-identity step.
        if (currentPasswordIdentity.isNullOrBlank()) {
            view.showAddPasswordIdentityView(updateIdentityType)
        } else {
            view.showAddNewIdentityView(updateIdentityType, currentPasswordIdentity)
        }
    }

    private fun editIdentity(view: UpdateIdentityView) {
        // With a null identity no fragment is opened.
        if (currentPasswordIdentity != null) view.showEditIdentity(currentPasswordIdentity, updateIdentityType, allowDelete)
    }
}

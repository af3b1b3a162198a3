/*
 * Defines what the account settings screen must be able to display: messages and errors, email,
 * phone and privacy state, dialogs for adding or editing identities and the password, account
 * deletion, invitation sharing and exit.
 */
package com.gartatro.android.app.features.profile.settings.account

import com.gartatro.android.common.generic.GenericView

interface AccountSettingsView : GenericView {

    fun showMessage(message: String)

    fun showGeneralError()

    fun showNoConnectionError()

    fun setEmail(email: String?)

    fun setIsPrivate(isPrivate: Boolean)

    fun toggleIsPrivate()

    fun setPhoneNumber(phoneNumber: String?)

    /**
     * Callers may omit the identity, so implementations must handle null.
     */
    fun showAddPhoneNumber(currentPasswordIdentity: String? = null)

    fun showAddEmail(currentPasswordIdentity: String? = null)

    fun showSwitchToPublicDialog()

    fun showSwitchToPrivateDialog()

    fun showDeleteAccount()

    /**
     * Deletion is offered unless a caller passes false.
     */
    fun showEditEmail(email: String, allowDelete: Boolean = true)

    fun showEditPhoneNumber(phoneNumber: String, allowDelete: Boolean = true)

    fun showEditPassword()

    fun hideEditPassword()

    fun showChangePassword(identity: String)

    fun showIdentityAddedMessage(identity: String)

    fun showEmailConfirmationSentSuccessfullyDialog()

    fun showPhoneNumberUpdatedMessage(phoneNumber: String)

    fun showEmailUpdatedMessage(email: String)

    fun shareInvitationMessage(invitationMessage: String)

    fun exit()

}

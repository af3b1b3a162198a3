/*
 * Declares the calls an account-settings presenter bound to an AccountSettingsView must handle,
 * from loading account data to logout, visibility switches, account deletion and adding email or
 * phone number.
 */
package com.gartatro.android.app.features.profile.settings.account

import com.gartatro.android.common.generic.GenericPresenter

interface AccountSettingsPresenter : GenericPresenter<AccountSettingsView> {
    fun loadAccountData()

    fun onEmailChanged(email: String?)

    fun onPasswordChanged()

    fun onPhoneNumberChanged(phoneNumber: String?)

    fun clearSearchHistory()

    fun logout()

    /**
     * Click and confirm are separate entry points, and nothing here enforces an order between
     * them.
     */
    fun onSwitchToPrivateClicked()
    fun onSwitchToPrivateConfirmed()
    fun onSwitchToPublicConfirmed()

    fun onDeleteAccountClicked()

    fun onEditPasswordClicked()

    fun onEmailClicked()
    fun onAddEmailPasswordClicked()
    /**
     * The parameter is nullable, so implementations must handle null.
     */
    fun onEmailAdded(email: String?)

    fun onPhoneNumberClicked()
    fun onAddPhoneNumberPasswordClicked()
    fun onPhoneNumberAdded(phoneNumber: String?)

    fun inviteFriends()
}

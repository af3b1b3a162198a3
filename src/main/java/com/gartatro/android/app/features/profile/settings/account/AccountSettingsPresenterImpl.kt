/*
 * Backs the account settings screen: it loads the user's identities and profile data together,
 * keeps email, phone and social identities in one state object, and routes button clicks to view
 * dialogs built from that state. Every assignment to accountIdentitiesState repaints the email,
 * phone and edit-password rows, so the add and change callbacks only need to copy the state.
 * Network work runs through the execute helper, which shows and hides progress around it. The
 * privacy toggle sends a profile update and then reloads everything through loadAccountData, and a
 * failed load closes the screen.
 */
package com.gartatro.android.app.features.profile.settings.account

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.InviteEvents
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.application.ApplicationDisposableProvider
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.auth.resourceprovider.ErrorMessageProvider
import com.gartatro.android.app.features.home.channels.ChannelResourceManager
import com.gartatro.android.app.features.identity.api.models.UserIdentity
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository
import com.gartatro.android.app.features.profile.model.GeneralUserSettings
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.model.UpdateUserRequest
import com.gartatro.android.app.features.user.LoginManager
import com.gartatro.android.app.features.welcome.repository.LogoutRepository
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.generic.repository.NoKeyRepository
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import io.reactivex.rxkotlin.zipWith

class AccountSettingsPresenterImpl(
    private val logoutRepository: LogoutRepository,
    private val personalProfileDataRepository: NoKeyResponseRepository<PersonalProfileDataV1>,
    private val updateUserProfileRepository: UpdateProfileRepository,
    private val clearSuggestionsRepository: NoKeyRepository<Int>,
    private val getUserIdentitiesRepository: NoKeyResponseRepository<List<UserIdentity>>,
    private val channelResourceManager: ChannelResourceManager,
    private val errorMessageProvider: ErrorMessageProvider,
    private val accountSettingsResourceProvider: AccountSettingsResourceProvider,
    private val analyticsManager: AnalyticsManager,
    private val loginManager: LoginManager,
    private val applicationDisposableProvider: ApplicationDisposableProvider,
) : GenericPresenterImpl<AccountSettingsView>(), AccountSettingsPresenter {

    /**
     * Set only by a successful loadAccountData; while it is null, inviteFriends returns without
     * sharing anything.
     */
    private var channelKey: ChannelKey? = null
    /**
     * Holds the last value read from the profile and stays false until the first load succeeds; it
     * decides which privacy dialog is shown.
     */
    private var isPrivate: Boolean = false
    /**
     * The setter is the one place that pushes identity data to the view, so every copy assigned
     * here refreshes the screen.
     */
    private var accountIdentitiesState = AccountIdentitiesState()
        set(value) {
            field = value
            view?.setEmail(accountIdentitiesState.email)
            view?.setPhoneNumber(accountIdentitiesState.phoneNumber)
            // Edit password is offered only when an email or a phone number exists, because
            // onEditPasswordClicked needs one of them. For example, a null email with a phone
            // number set still shows it.
            if (accountIdentitiesState.email == null && accountIdentitiesState.phoneNumber == null) {
                view?.hideEditPassword()
            } else {
                view?.showEditPassword()
            }
        }

    override fun onAddEmailPasswordClicked() {
        // The existing phone number, which may be null, is passed to the add-email screen.
        view?.showAddEmail(accountIdentitiesState.phoneNumber)
    }

    override fun onAddPhoneNumberPasswordClicked() {
        view?.showAddPhoneNumber(accountIdentitiesState.email)
    }

    override fun onEmailClicked() {
        // Does nothing when no email is on record.
        accountIdentitiesState.email?.let {
            // The flag is true when the account keeps another identity besides this email: either
            // a known social identity or a phone number.
            view?.showEditEmail(it, isSocialUser() || accountIdentitiesState.phoneNumber != null)
        }
    }

    override fun onPhoneNumberClicked() {
        accountIdentitiesState.phoneNumber?.let {
            // Mirrors onEmailClicked: the flag is true when a known social identity or an email
            // remains besides this phone number.
            view?.showEditPhoneNumber(it, isSocialUser() || accountIdentitiesState.email != null)
        }
    }

    override fun onEditPasswordClicked() {
        // The email wins over the phone number when both exist. The throw is reached only if this
        // is clicked with neither, and in that state the setter has already hidden the
        // edit-password row.
        val identity = accountIdentitiesState.email
            ?: accountIdentitiesState.phoneNumber
            ?: throw IllegalStateException("Password cannot be changed without identity")
        view?.showChangePassword(identity)
    }

    override fun onDeleteAccountClicked() {
        view?.showDeleteAccount()
    }

    override fun onPasswordChanged() {
        view?.showMessage(accountSettingsResourceProvider.getPasswordUpdatedMessage())
    }

    override fun onSwitchToPrivateClicked() {
        // The currently loaded state picks the direction, so a private account is offered the
        // switch back to public.
        if (isPrivate) {
            view?.showSwitchToPublicDialog()
        } else {
            view?.showSwitchToPrivateDialog()
        }
    }

    override fun onSwitchToPrivateConfirmed() {
        updateSettingsRequest(true)
    }

    override fun onSwitchToPublicConfirmed() {
        updateSettingsRequest(false)
    }

    override fun loadAccountData() {
        view?.showProgress()
        // zipWith emits only when both requests succeed, and an error from either one goes to
        // onError. In the resulting pair, first holds the identities and second holds the profile
        // data.
        getUserIdentitiesRepository.request(true)
            .zipWith(personalProfileDataRepository.request(true))
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    channelKey = it.second.channelKey
                    isPrivate = it.second.basicData.isPrivate
                    view?.setIsPrivate(isPrivate)
                    accountIdentitiesState = it.first.getAccountIdentitiesState()
                },
                onError = { throwable ->
                    when (throwable) {
                        is GartatroException.NoConnectionException -> view?.showNoConnectionError()
                        is GartatroException -> view?.showError(errorMessageProvider.getErrorMessage(throwable))
                        else -> view?.showGeneralError()
                    }
                    view?.exit()
                },
                `finally` = {
                    view?.hideProgress()
                }
            )
    }

    override fun onEmailAdded(email: String?) {
        // A null email clears the stored one and shows no message. Otherwise the setter repaints
        // the screen and a confirmation names the new address.
        accountIdentitiesState = accountIdentitiesState.copy(email = email)
        email?.let { view?.showIdentityAddedMessage(it) }
    }

    override fun onEmailChanged(email: String?) {
        accountIdentitiesState = accountIdentitiesState.copy(email = email)
        email?.let { view?.showEmailUpdatedMessage(it) }
    }

    override fun onPhoneNumberAdded(phoneNumber: String?) {
        accountIdentitiesState = accountIdentitiesState.copy(phoneNumber = phoneNumber)
        phoneNumber?.let { view?.showIdentityAddedMessage(it) }
    }

    override fun onPhoneNumberChanged(phoneNumber: String?) {
        accountIdentitiesState = accountIdentitiesState.copy(phoneNumber = phoneNumber)
        phoneNumber?.let { view?.showPhoneNumberUpdatedMessage(it) }
    }

    override fun logout() {
        view?.showProgress()
        val completable = logoutRepository.request()
            .flatMapCompletable { loginManager.onUserLogout() }
        completable
            .execute(
                onComplete = { },
                onError = { throwable ->
                    when (throwable) {
                        is GartatroException.NoConnectionException -> view?.showNoConnectionError()
                        is GartatroException -> view?.showError(errorMessageProvider.getErrorMessage(throwable))
                        else -> view?.showGeneralError()
                    }
                },
                subscriptionContainer = applicationDisposableProvider.provide(),
                `finally` = { view?.hideProgress() }
            )
    }

    /**
     * The parameter shadows the isPrivate field. The field changes only when the reload after a
     * successful update reads the value back.
     */
    private fun updateSettingsRequest(isPrivate: Boolean) {
        updateUserProfileRepository.request(
            UpdateUserRequest(
                generalUserSettings = GeneralUserSettings(
                    isPrivate = FieldUpdate.SetValue(isPrivate)
                )
            )
        ).execute(
            subscriptionContainer = disposables,
            onSubscribe = {
                view?.showProgress()
            },
            onSuccess = {
                loadAccountData()
            },
            onError = {
                view?.toggleIsPrivate()
                view?.showGeneralError()
            },
            `finally` = {
                view?.hideProgress()
            }
        )
    }

    override fun inviteFriends() {
        // The share message needs the channel key from the loaded profile; until the profile
        // loads, nothing is shown or tracked.
        val message = channelKey?.let { channelResourceManager.shareChannelMessage(it) } ?: return
        view?.shareInvitationMessage(invitationMessage = message)

        // Both analytics events are tracked once per share, and only after the message has been
        // handed to the view.
        analyticsManager.track(InviteEvents.inviteFriendsEvent())
        analyticsManager.track(UserActionEvents.inviteLinkShared())
    }

    override fun clearSearchHistory() {
        // Fire-and-forget: no progress, success or error handling is attached here.
        clearSuggestionsRepository.request().execute(subscriptionContainer = disposables)
    }

    private fun List<UserIdentity>.getAccountIdentitiesState(): AccountIdentitiesState {
        // Only the first identity of each kind is kept, so with two email identities the second is
        // ignored.
        val email = filterIsInstance<UserIdentity.EmailUserIdentity>().firstOrNull()?.email
        val phoneNumber = filterIsInstance<UserIdentity.PhoneNumberUserIdentity>().firstOrNull()?.phoneNumber
        return AccountIdentitiesState(
            email = email,
            phoneNumber = phoneNumber,
            socialIdentities = filterNot { it.type in setOf(UserIdentity.Type.PHONE_NUMBER, UserIdentity.Type.EMAIL) }
        )
    }

    // A user counts as social when at least one known non-email, non-phone identity is linked
    private fun isSocialUser(): Boolean =
        accountIdentitiesState.socialIdentities?.any { it !is UserIdentity.UnknownUserIdentity } ?: false

}

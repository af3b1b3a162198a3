/*
 * Runs the account settings screen. It builds its presenter by hand from repositories, resource
 * providers and injected dependencies, forwards taps to that presenter, and draws what the
 * presenter pushes back through the AccountSettingsView callbacks. onCreate must inject
 * dependencies before the lazy presenter is first read, because the presenter takes the injected
 * repositories. Adding or editing an email or phone number, and changing the password, run in
 * other activities started for a result. onActivityResult sends each request code back to the
 * matching presenter callback. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.gartatro.android.app.features.profile.settings.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.gartatro.android.analytics.AnalyticsApi
import com.gartatro.android.analytics.AnalyticsComponentHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.databinding.AccountSettingsActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.auth.options.resourceprovider.OptionsResourceProviderImpl
import com.gartatro.android.app.features.auth.resourceprovider.AuthResourceProviderImpl
import com.gartatro.android.app.features.auth.resourceprovider.ErrorMessageProviderImpl
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.profile.settings.SettingsFieldViewModel
import com.gartatro.android.app.features.profile.settings.account.changepassword.ChangePasswordActivity
import com.gartatro.android.app.features.profile.settings.account.data.GetIdentitiesRepository
import com.gartatro.android.app.features.profile.settings.account.deleteaccount.DeleteAccountActivity
import com.gartatro.android.app.features.profile.settings.account.mydata.PersonalDataActivity
import com.gartatro.android.app.features.profile.settings.account.updateidentities.UpdateIdentityActivity
import com.gartatro.android.app.features.profile.settings.account.updateidentities.resourceprovider.UpdateIdentityResourceProviderImpl
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl
import com.gartatro.android.app.features.welcome.repository.LogoutRepository
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.spannedBoldString
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.core.utils.openShareDialog
import com.gartatro.android.core.utils.startActivity
import javax.inject.Inject

class AccountSettingsActivity : GartatroViewBindingActivity<AccountSettingsActivityBinding>(), AccountSettingsView {

    companion object {
        fun start() = startActivity(AccountSettingsActivity::class.java)

        /**
         * Each request code is used by exactly one launch in the show methods and one branch in
         * onActivityResult. The values must stay distinct, or a result would be sent to the wrong
         * presenter callback.
         */
        private const val ADD_EMAIL_REQUEST_CODE = 1
        private const val ADD_PHONE_NUMBER_REQUEST_CODE = 2
        private const val CHANGE_PASSWORD_REQUEST_CODE = 3
        private const val EDIT_EMAIL_REQUEST_CODE = 4
        private const val EDIT_PHONE_NUMBER_REQUEST_CODE = 5
    }

    /**
     * Inflate reference handed to the generic view-binding base activity; the rest of this class
     * reaches its views through binding.
     */
    override val bindingInflater: (LayoutInflater) -> AccountSettingsActivityBinding = AccountSettingsActivityBinding::inflate

    /**
     * Filled by appComponentApi.inject(this) in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException, and the presenter reads it when it is built.
     */
    @Inject
    lateinit var logoutRepository: LogoutRepository

    @Inject
    lateinit var updateProfileRepository: UpdateProfileRepository

    /**
     * Both component holders are resolved only on first use; the presenter's construction is what
     * first touches them.
     */
    private val analyticsApi: AnalyticsApi by lazy { AnalyticsComponentHolder.get() }
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    /**
     * Built once, on first access, which is the attach call in onCreate. It wires user,
     * suggestion-history and identity repositories, error and resource providers backed by this
     * activity's resources, and the login, channel and disposable services from the app component.
     */
    private val presenter: AccountSettingsPresenter by lazy {
        val personalProfileDataRepository = PersonalProfileDataRepositoryImpl(UserAPI.instance())
        val clearSuggestionsRepository = ClearSuggestionsRepositoryImpl(
            GartaTroAppDataBase.instance.suggestionHistoryDao()
        )
        val getIdentitiesRepository = GetIdentitiesRepository(IdentityAPI.instance())
        AccountSettingsPresenterImpl(
            logoutRepository,
            personalProfileDataRepository,
            updateProfileRepository,
            clearSuggestionsRepository,
            getIdentitiesRepository,
            appComponentApi.channelResourceManager,
            ErrorMessageProviderImpl(
                OptionsResourceProviderImpl(resources),
                AuthResourceProviderImpl(resources),
                UpdateIdentityResourceProviderImpl(resources)
            ),
            AccountSettingsResourceProviderImpl(resources),
            analyticsApi.getAnalyticsManager(),
            appComponentApi.loginManager,
            appComponentApi.applicationDisposableProvider
        )
    }

    /**
     * Order matters: inject fills the lateinit repositories that the lazy presenter needs, and
     * attach runs before loadAccountData so the view is registered before data is requested. Click
     * listeners are set last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponentApi.inject(this)
        presenter.attach(this)
        presenter.loadAccountData()
        initViews()
    }

    /**
     * Launched for a result with CHANGE_PASSWORD_REQUEST_CODE; on RESULT_OK the presenter's
     * onPasswordChanged is called without reading any returned data.
     */
    override fun showChangePassword(identity: String) {
        ChangePasswordActivity.startForResult(
            context = this,
            passwordIdentity = identity,
            requestCode = CHANGE_PASSWORD_REQUEST_CODE
        )
    }

    /**
     * Started without a request code, so this screen gets no result back from account deletion.
     */
    override fun showDeleteAccount() {
        DeleteAccountActivity.start(context = this)
    }

    override fun showMessage(message: String) {
        toast(message = message, gravity = Gravity.TOP)
    }

    /**
     * The toast text comes from a string-resource pattern with the identity as its argument, shown
     * at the top like every other toast here.
     */
    override fun showIdentityAddedMessage(identity: String) {
        toast(
            spannedBoldString(
                context = this,
                resId = R.string.settings_account_information_identity_added_message_pattern,
                identity
            ),
            gravity = Gravity.TOP
        )
    }

    override fun showEmailUpdatedMessage(email: String) {
        toast(
            spannedBoldString(
                context = this,
                resId = R.string.settings_account_information_identity_updated_email_message_pattern,
                email
            ),
            gravity = Gravity.TOP
        )
    }

    override fun showPhoneNumberUpdatedMessage(phoneNumber: String) {
        toast(
            spannedBoldString(
                context = this,
                resId = R.string.settings_account_information_identity_updated_phone_number_message_pattern,
                phoneNumber
            ),
            gravity = Gravity.TOP
        )
    }

    /**
     * Sets the toolbar and click handlers. Linked accounts, find friends and deactivate account
     * are hidden every time. My data opens PersonalDataActivity directly, clear search and logout
     * go through a confirmation dialog first, and every other row calls the presenter. return@with
     * keeps the block's value as Unit.
     */
    private fun initViews() = with(binding) {
        setSupportActionBar(toolbar)
        with(editPassword) {
            setOnClickListener { presenter.onEditPasswordClicked() }
        }
        myData.setOnClickListener { PersonalDataActivity.start() }
        clearSearch.setOnClickListener { showClearSearchHistoryConfirmationDialog() }
        linkedAccounts.gone()
        findFriends.gone()
        inviteFriends.setOnClickListener { presenter.inviteFriends() }
        deactivateAccount.gone()
        deleteAccount.setOnClickListener { presenter.onDeleteAccountClicked() }
        privateChannelSwitcher.setOnClickListener { presenter.onSwitchToPrivateClicked() }
        logout.setOnClickListener { showLogoutConfirmationDialog() }
        emailView.setOnClickListener { presenter.onEmailClicked() }
        phoneNumberView.setOnClickListener { presenter.onPhoneNumberClicked() }
        addEmailPassword.setOnClickListener { presenter.onAddEmailPasswordClicked() }
        addPhoneNumberPassword.setOnClickListener { presenter.onAddPhoneNumberPasswordClicked() }
        return@with
    }

    /**
     * Search history is cleared only from the positive action; declining the confirmation leaves
     * it untouched.
     */
    private fun showClearSearchHistoryConfirmationDialog() = showConfirmAlert(
        titleResId = R.string.general_alert_title_confirm,
        messageResId = R.string.settings_account_data_clear_search_history_confirmation_message,
        positiveAction = { presenter.clearSearchHistory() }
    )

    /**
     * Shows a one-entry list with no title or buttons. Picking the entry calls presenter.logout(),
     * while dismissing the list does nothing.
     */
    private fun showLogoutConfirmationDialog() = AlertDialog.Builder(this)
        .setItems(
            listOf(
                getString(R.string.settings_account_manage_item_logout)
            ).toTypedArray()
        ) { _, _ -> presenter.logout() }
        .create()
        .show()

    // Dismissing the dialog reverts the switch to its previous state
    override fun showSwitchToPrivateDialog() = showConfirmAlert(
        titleResId = R.string.settings_account_to_private_confirmation_dialog_title,
        messageResId = R.string.settings_account_to_private_confirmation_dialog_message,
        positiveButtonLabelResId = R.string.general_action_ok,
        isCancelable = false,
        positiveAction = { presenter.onSwitchToPrivateConfirmed() },
        negativeAction = { binding.privateChannelSwitcher.toggle() }
    )

    /**
     * Mirrors the private dialog. The switch has already flipped on the tap, so confirming leaves
     * it as is and hands off to the presenter. Because cancel is disabled, the negative button is
     * the only other way out, and it flips the switch back.
     */
    override fun showSwitchToPublicDialog() = showConfirmAlert(
        titleResId = R.string.settings_account_to_public_confirmation_dialog_title,
        messageResId = R.string.settings_account_to_public_confirmation_dialog_message,
        positiveButtonLabelResId = R.string.general_action_ok,
        isCancelable = false,
        positiveAction = { presenter.onSwitchToPublicConfirmed() },
        negativeAction = { binding.privateChannelSwitcher.toggle() }
    )

    /**
     * Information only: the positive button just dismisses and the presenter is not called.
     */
    override fun showEmailConfirmationSentSuccessfullyDialog() = AlertDialog.Builder(this)
        .setTitle(R.string.main_profile_email_sent_dialog_title)
        .setMessage(R.string.main_profile_email_sent_dialog_message)
        .setPositiveButton(R.string.general_action_ok) { dialog, _ -> dialog.dismiss() }
        .create()
        .show()

    /**
     * The password identity may be null and is passed to the editor unchanged; the new email
     * returns through ADD_EMAIL_REQUEST_CODE.
     */
    override fun showAddEmail(currentPasswordIdentity: String?) {
        UpdateIdentityActivity.startAddEmailForResult(
            context = this,
            requestCode = ADD_EMAIL_REQUEST_CODE,
            currentPasswordIdentity = currentPasswordIdentity
        )
    }

    override fun showAddPhoneNumber(currentPasswordIdentity: String?) {
        UpdateIdentityActivity.startAddPhoneNumberForResult(
            context = this,
            requestCode = ADD_PHONE_NUMBER_REQUEST_CODE,
            currentPasswordIdentity = currentPasswordIdentity
        )
    }

    /**
     * allowDelete is decided by the presenter and passed to the editor. The edited email comes
     * back through EDIT_EMAIL_REQUEST_CODE, separate from the add flow.
     */
    override fun showEditEmail(email: String, allowDelete: Boolean) {
        UpdateIdentityActivity.startEditEmailForResult(
            context = this,
            requestCode = EDIT_EMAIL_REQUEST_CODE,
            email = email,
            allowDelete = allowDelete
        )
    }

    override fun showEditPhoneNumber(phoneNumber: String, allowDelete: Boolean) {
        UpdateIdentityActivity.startEditPhoneNumberForResult(
            context = this,
            requestCode = EDIT_PHONE_NUMBER_REQUEST_CODE,
            phoneNumber = phoneNumber,
            allowDelete = allowDelete
        )
    }

    override fun shareInvitationMessage(invitationMessage: String) = openShareDialog(invitationMessage)

    /**
     * A null message is silently dropped. The no-connection and general error methods below both
     * route their resource strings through here.
     */
    override fun showError(message: String?) {
        message?.let { toast(message = it, gravity = Gravity.TOP) }
    }

    override fun showNoConnectionError() = showError(getString(R.string.general_alert_message_no_internet))

    override fun showGeneralError() = showError(getString(R.string.general_error_something_wrong))

    override fun setEmail(email: String?) {
        if (email.isNullOrBlank()) {
            hideEmailRelatedFields()
        } else {
            showEmailRelatedFields()
            binding.emailView.populate(
                SettingsFieldViewModel(
                    text = getString(R.string.settings_account_information_item_email),
                    subtitleText = email
                )
            )
        }
    }

    /**
     * Flips the switch relative to its current state, unlike setIsPrivate, which sets an absolute
     * value.
     */
    override fun toggleIsPrivate() {
        binding.privateChannelSwitcher.toggle()
    }

    /**
     * Each hide/show pair keeps exactly one of the email row and the add-email entry visible.
     */
    private fun hideEmailRelatedFields() = with(binding) {
        emailView.gone()
        addEmailPassword.visible()
        return@with
    }

    private fun showEmailRelatedFields() = with(binding) {
        emailView.visible()
        addEmailPassword.gone()
        return@with
    }

    /**
     * Same rule as setEmail: null or blank hides the phone row and shows the add-phone entry; any
     * other value fills the row.
     */
    override fun setPhoneNumber(phoneNumber: String?) {
        if (phoneNumber.isNullOrBlank()) {
            hidePhoneNumberRelatedFields()
        } else {
            showPhoneNumberRelatedFields()
            binding.phoneNumberView.populate(
                SettingsFieldViewModel(
                    text = getString(R.string.settings_account_information_item_phone_number),
                    subtitleText = phoneNumber
                )
            )
        }
    }

    override fun showEditPassword() { binding.editPassword.visible() }

    override fun hideEditPassword() { binding.editPassword.gone() }

    /**
     * Keeps exactly one of the phone row and the add-phone entry visible.
     */
    private fun hidePhoneNumberRelatedFields() = with(binding) {
        phoneNumberView.gone()
        addPhoneNumberPassword.visible()
        return@with
    }

    private fun showPhoneNumberRelatedFields() = with(binding) {
        phoneNumberView.visible()
        addPhoneNumberPassword.gone()
        return@with
    }

    /**
     * Sets the checked state directly from the presenter's data, whatever the switch showed
     * before.
     */
    override fun setIsPrivate(isPrivate: Boolean) {
        binding.privateChannelSwitcher.setChecked(isPrivate)
    }

    /**
     * The presenter is detached before super.onDestroy, so later presenter callbacks no longer
     * reach this activity as it is torn down.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun showProgress() { binding.progressView.visible() }

    override fun hideProgress() { binding.progressView.gone() }

    override fun exit() { finish() }

    /**
     * Only RESULT_OK results are handled; cancelled flows and unlisted request codes fall through
     * without effect. Add and edit share the same result parser but call different presenter
     * methods. For example, code 4 (EDIT_EMAIL_REQUEST_CODE) with RESULT_OK parses the email and
     * calls onEmailChanged, while code 1 calls onEmailAdded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADD_EMAIL_REQUEST_CODE -> UpdateIdentityActivity.handleEmailResult(resultCode, data) {
                    presenter.onEmailAdded(it)
                }
                ADD_PHONE_NUMBER_REQUEST_CODE -> UpdateIdentityActivity.handlePhoneNumberResult(resultCode, data) {
                    presenter.onPhoneNumberAdded(it)
                }
                // Password change carries no payload, so data is ignored and only the presenter is
                // notified.
                CHANGE_PASSWORD_REQUEST_CODE -> presenter.onPasswordChanged()
                EDIT_EMAIL_REQUEST_CODE -> UpdateIdentityActivity.handleEmailResult(resultCode, data) {
                    presenter.onEmailChanged(it)
                }
                EDIT_PHONE_NUMBER_REQUEST_CODE -> UpdateIdentityActivity.handlePhoneNumberResult(resultCode, data) {
                    presenter.onPhoneNumberChanged(it)
                }
            }
        }
    }
}

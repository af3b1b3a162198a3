/*
 * Backs the privacy settings screen by loading the user's profile data and the local analytics
 * flag into a baseline state, then tracking user edits in a separate copy. Each edit replaces the
 * edited copy, whose setter re-enables or disables the done action by comparing it with the
 * baseline. Saving sends only a request built from the baseline and the edited copy, while
 * cancelling asks the view to exit with confirmation only when they differ. loadAccountData must
 * succeed before saving, because the baseline is a lateinit property.
 */
package com.gartatro.android.app.features.profile.settings.privacy

import com.gartatro.android.app.features.profile.editor.UpdateProfileRepository
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepository
import com.gartatro.android.app.features.user.UserSettingsManager
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.utils.LateInit
import javax.inject.Inject
import timber.log.Timber

class PrivacySettingsPresenterImpl
@Inject
constructor(
    private val userSettingsManager: UserSettingsManager,
    private val personalProfileDataRepository: PersonalProfileDataRepository,
    private val updateUserProfileRepository: UpdateProfileRepository
) : GenericPresenterImpl<PrivacySettingsView>(), PrivacySettingsPresenter {

    // Baseline taken from the last successful load; it stays uninitialized until then, so change
    // checks report no change.
    private lateinit var initialEditSettingsState: EditPrivacySettingsState

    // Every change of the edited state refreshes the enabled state of the done action.
    private var editSettingsState: EditPrivacySettingsState by LateInit {
        field = it
        view?.setActionDoneEnabled(editSettingsStateHasChanged())
    }

    override fun loadAccountData() {
        view?.showProgress()
        // The analytics flag is read from the user settings manager, not from the profile data, so
        // the baseline mixes both sources. The edited copy starts equal to the baseline, so the
        // done action is set disabled right after loading.
        personalProfileDataRepository
            .request(true)
            .execute(
                subscriptionContainer = disposables,
                `finally` = { view?.hideProgress() },
                onSuccess = { data ->
                    initialEditSettingsState =
                        EditPrivacySettingsState(
                            isShowInSuggestedUsers =
                                data.settings.agreements.isShowInSuggestedUsers,
                            isAnalyticsTrackingEnabled =
                                userSettingsManager.isAnalyticsTrackingEnabled(),
                            inviteUserToGroupAccess =
                                data.settings.privacySettings.inviteToUserGroupAccess
                        )
                    editSettingsState = initialEditSettingsState.copy()
                    updateViewState(initialEditSettingsState)
                }
            )
    }

    // Pushes all three values to the view at once, used only for the freshly loaded baseline.
    private fun updateViewState(state: EditPrivacySettingsState) {
        view?.setInviteUserToGroupAccess(state.inviteUserToGroupAccess)
        view?.setAnalyticsTrackingEnabled(state.isAnalyticsTrackingEnabled)
        view?.setShowSuggestedUsers(state.isShowInSuggestedUsers)
    }

    // Only records the edit; unlike the group access setter, nothing is echoed back to the view.
    override fun setShowSuggestedUsers(showSuggestedUsers: Boolean) {
        editSettingsState = editSettingsState.copy(isShowInSuggestedUsers = showSuggestedUsers)
    }

    override fun setInviteUserToGroupAccess(inviteUserToGroupAccess: FollowerAccessString?) {
        editSettingsState =
            editSettingsState.copy(inviteUserToGroupAccess = inviteUserToGroupAccess)
        view?.setInviteUserToGroupAccess(inviteUserToGroupAccess)
    }

    override fun getInviteUserToGroupAccess(): FollowerAccessString? {
        return editSettingsState.inviteUserToGroupAccess
    }

    override fun onCookiePolicyLinkClicked() {
        view?.showCookiePolicy()
    }

    // The manager is updated at once, so this flag takes effect locally even if the screen is
    // later cancelled or the save fails.
    override fun onAnalyticsTrackingSwitchChanged(isAnalyticsEnabled: Boolean) {
        editSettingsState = editSettingsState.copy(isAnalyticsTrackingEnabled = isAnalyticsEnabled)
        userSettingsManager.setAnalyticsTrackingEnabled(isAnalyticsEnabled)
    }

    // Reading the baseline here throws UninitializedPropertyAccessException if no load has
    // succeeded yet.
    override fun updateSettings() {
        UpdatePrivacySettingsRequest(initialEditSettingsState, editSettingsState).request
            .let {
                // Progress appears on subscribe. The view learns of completion from onSuccess
                // only; an error is logged, the progress hidden and the screen stays open.
                updateUserProfileRepository
                    .request(it)
                    .execute(
                        subscriptionContainer = disposables,
                        onSubscribe = { view?.showProgress() },
                        onSuccess = { view?.onUpdateSettings() },
                        onError = { throwable ->
                            Timber.e(throwable)
                            view?.hideProgress()
                        }
                    )
            }
    }

    // Confirmation is requested only for unsaved edits; before the first load it is never
    // requested.
    override fun onActionCanceled() {
        view?.exit(isDiscardChangesConfirmationRequired())
    }

    private fun isDiscardChangesConfirmationRequired(): Boolean {
        return editSettingsStateHasChanged()
    }

    // Data class equality compares all three fields, so turning suggested users on and then off
    // again counts as no change and disables the done action.
    private fun editSettingsStateHasChanged(): Boolean {
        return this::initialEditSettingsState.isInitialized && editSettingsState != initialEditSettingsState
    }
}

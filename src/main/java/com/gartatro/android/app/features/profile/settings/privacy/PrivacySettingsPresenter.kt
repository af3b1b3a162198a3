/*
 * Contract between the privacy screen and its logic: the activity forwards loads, switch changes,
 * the invite-access choice, link taps and confirm or cancel actions, then reads back the current
 * invite access.
 */
package com.gartatro.android.app.features.profile.settings.privacy

import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.common.generic.GenericPresenter

interface PrivacySettingsPresenter : GenericPresenter<PrivacySettingsView> {
    fun loadAccountData()
    fun setShowSuggestedUsers(showSuggestedUsers: Boolean)
    fun setInviteUserToGroupAccess(inviteUserToGroupAccess: FollowerAccessString?)

    fun getInviteUserToGroupAccess(): FollowerAccessString?

    fun onAnalyticsTrackingSwitchChanged(isAnalyticsEnabled: Boolean)

    fun onCookiePolicyLinkClicked()

    fun updateSettings()

    fun onActionCanceled()
}

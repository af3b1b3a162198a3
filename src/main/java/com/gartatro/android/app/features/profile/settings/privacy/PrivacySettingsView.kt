/*
 * Contract the privacy presenter drives: the three setters mirror settings values,
 * onUpdateSettings reports a successful save and showCookiePolicy opens the policy.
 */
package com.gartatro.android.app.features.profile.settings.privacy

import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common_ui.generic.GartatroEditView

interface PrivacySettingsView : GenericView, GartatroEditView {
    fun setInviteUserToGroupAccess(inviteUserToGroupAccess: FollowerAccessString?)
    fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean)
    fun setShowSuggestedUsers(showSuggestedUsers: Boolean)
    fun onUpdateSettings()
    fun showCookiePolicy()
}

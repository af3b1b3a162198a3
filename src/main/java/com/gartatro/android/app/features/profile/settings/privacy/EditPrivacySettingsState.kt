/*
 * Holds the three editable privacy values as one immutable snapshot; the group-invite access level
 * is nullable.
 */
package com.gartatro.android.app.features.profile.settings.privacy

import com.gartatro.android.app.features.profile.model.FollowerAccessString

data class EditPrivacySettingsState(
    internal val isShowInSuggestedUsers: Boolean,
    internal val isAnalyticsTrackingEnabled: Boolean,
    internal val inviteUserToGroupAccess: FollowerAccessString?
)

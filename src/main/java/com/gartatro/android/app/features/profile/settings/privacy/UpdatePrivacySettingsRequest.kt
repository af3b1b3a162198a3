/*
 * Turns a loaded and an edited privacy state into one profile update request for the repository.
 * The request spans two settings groups: group invite access under privacy settings, and suggested
 * users plus analytics tracking under agreement settings. Each of these three values reaches
 * FieldUpdate.create as a pair, loaded value first and edited value second.
 */
package com.gartatro.android.app.features.profile.settings.privacy

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.profile.model.AgreementUserSettings
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.model.PrivacyUserSettings
import com.gartatro.android.app.features.profile.model.UpdateUserRequest

data class UpdatePrivacySettingsRequest(
    internal val oldState: EditPrivacySettingsState,
    internal val newState: EditPrivacySettingsState
) {

    /**
     * Computed on every read rather than stored, so it always reflects the two states held by this
     * instance.
     */
    internal val request: UpdateUserRequest
        get() {
            return UpdateUserRequest(
                privacySettings =
                    PrivacyUserSettings(
                        inviteUserToGroupAccess =
                            FieldUpdate.create<FollowerAccessString>(oldState.inviteUserToGroupAccess, newState.inviteUserToGroupAccess)
                    ),
                agreementSettings =
                    AgreementUserSettings(
                        showSuggestedUsers =
                            FieldUpdate.create(
                                oldState.isShowInSuggestedUsers,
                                newState.isShowInSuggestedUsers),
                        isAnalyticsTrackingEnabled =
                            FieldUpdate.create(
                                oldState.isAnalyticsTrackingEnabled,
                                newState.isAnalyticsTrackingEnabled))
            )
        }
}

/*
 * Describes a single edit to one push-notification setting and converts it into the two shapes
 * other layers consume. Each subclass fixes its PushNotificationUiSetting through the superclass
 * constructor and carries the new value: a Boolean state for on/off settings, or a
 * PushNotificationSettingData.Mode for the others. castToData turns the edit into
 * PushNotificationSettingData, and castToViewChange turns it into a PushNotificationChanged
 * view-state change. The reducer in the same package reads the subclasses directly instead of
 * calling either conversion.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStateChange
import com.gartatro.android.data_holder.DataChange

/**
 * uiSetting is not a constructor parameter of any subclass, so callers cannot pair a change with
 * the wrong setting; for example, OnMention always reports ON_MENTION.
 */
sealed class NotificationSettingsDataChange(val uiSetting: PushNotificationUiSetting) :
    DataChange {

    /**
     * Subclasses that carry a Boolean use the state argument of castFromUiSetting and
     * PushNotificationChanged, and those that carry a Mode use the mode argument, so the payload
     * type decides which overload each branch calls.
     */
    data class OnFollow(val state: Boolean) :
        NotificationSettingsDataChange(PushNotificationUiSetting.ON_FOLLOW)

    data class OnPostComment(val mode: PushNotificationSettingData.Mode) :
        NotificationSettingsDataChange(PushNotificationUiSetting.ON_POST_COMMENT)

    data class OnPostLike(val mode: PushNotificationSettingData.Mode) :
        NotificationSettingsDataChange(PushNotificationUiSetting.ON_POST_LIKE)

    data class OnPostSharing(val mode: PushNotificationSettingData.Mode) :
        NotificationSettingsDataChange(PushNotificationUiSetting.ON_POST_SHARING)

    data class OnMention(val mode: PushNotificationSettingData.Mode) :
        NotificationSettingsDataChange(PushNotificationUiSetting.ON_MENTION)

    data class OnFavoriteUserPost(val state: Boolean) :
        NotificationSettingsDataChange(PushNotificationUiSetting.ON_FAVORITE_USER_POST)

    data class OnPeriodicActivityReminders(val state: Boolean) :
        NotificationSettingsDataChange(PushNotificationUiSetting.ON_PERIODIC_ACTIVITY)

    /**
     * This when is an expression over a sealed type, so it must list every subclass. Adding a new
     * change therefore fails to compile until a branch is added here, in castToViewChange and in
     * the reducer.
     */
    fun castToData(): PushNotificationSettingData {
        return when (this) {
            is OnFollow -> PushNotificationSettingData.castFromUiSetting(
                uiSetting = uiSetting,
                state = state
            )
            is OnPostComment -> PushNotificationSettingData.castFromUiSetting(
                uiSetting = uiSetting,
                mode = mode
            )
            is OnPostLike -> PushNotificationSettingData.castFromUiSetting(
                uiSetting = uiSetting,
                mode = mode
            )
            is OnPostSharing -> PushNotificationSettingData.castFromUiSetting(
                uiSetting = uiSetting,
                mode = mode
            )
            is OnMention -> PushNotificationSettingData.castFromUiSetting(
                uiSetting = uiSetting,
                mode = mode
            )
            is OnFavoriteUserPost -> PushNotificationSettingData.castFromUiSetting(
                uiSetting = uiSetting,
                state = state
            )
            is OnPeriodicActivityReminders -> PushNotificationSettingData.castFromUiSetting(
                uiSetting = uiSetting,
                state = state
            )
        }
    }

    /**
     * internal keeps the view mapping inside this module. The result names the setting through
     * type rather than uiSetting, and each branch passes the same payload as castToData, so both
     * conversions describe the same edit.
     */
    internal fun castToViewChange(): SettingsNotificationViewStateChange {
        return when (this) {
            is OnFollow -> SettingsNotificationViewStateChange.PushNotificationChanged(
                type = uiSetting,
                state = state
            )
            is OnPostComment -> SettingsNotificationViewStateChange.PushNotificationChanged(
                type = uiSetting,
                mode = mode
            )
            is OnPostLike -> SettingsNotificationViewStateChange.PushNotificationChanged(
                type = uiSetting,
                mode = mode
            )
            is OnPostSharing -> SettingsNotificationViewStateChange.PushNotificationChanged(
                type = uiSetting,
                mode = mode
            )
            is OnMention -> SettingsNotificationViewStateChange.PushNotificationChanged(
                type = uiSetting,
                mode = mode
            )
            is OnFavoriteUserPost -> SettingsNotificationViewStateChange.PushNotificationChanged(
                type = uiSetting,
                state = state
            )
            is OnPeriodicActivityReminders -> SettingsNotificationViewStateChange.PushNotificationChanged(
                type = uiSetting,
                state = state
            )
        }
    }
}

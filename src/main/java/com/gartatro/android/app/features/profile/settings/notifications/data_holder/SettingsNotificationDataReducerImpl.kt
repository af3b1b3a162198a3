/*
 * Applies one NotificationSettingsDataChange to NotificationSettings by writing the change's value
 * into a copy of the push-notification data and wrapping the result in NotificationSettings.Data.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData
import com.gartatro.android.data_holder.impl.AbstractDataReducer

import javax.inject.Inject

class SettingsNotificationDataReducerImpl @Inject constructor() :
    AbstractDataReducer<NotificationSettings, NotificationSettingsDataChange>(),
    SettingsNotificationDataReducer {

    override fun reduce(
        oldState: NotificationSettings,
        change: NotificationSettingsDataChange
    ): NotificationSettings {
        // data is declared without a value and each branch assigns it, so the compiler's
        // definite-assignment check fails if a subclass ever lacks a branch.
        val data: PushNotificationSettingData
        when (change) {
            is NotificationSettingsDataChange.OnFollow -> {
                // Writes go to the object returned by copy() rather than to
                // oldState.pushNotifications, which must stay as it was for the comparison on the
                // return line.
                data = oldState.pushNotifications.copy()
                data.onFollowing = change.state
            }
            is NotificationSettingsDataChange.OnMention -> {
                data = oldState.pushNotifications.copy()
                data.onMention = change.mode
            }
            is NotificationSettingsDataChange.OnPostComment -> {
                data = oldState.pushNotifications.copy()
                data.onPostComment = change.mode
            }
            is NotificationSettingsDataChange.OnPostLike -> {
                data = oldState.pushNotifications.copy()
                data.onPostLike = change.mode
            }
            is NotificationSettingsDataChange.OnPostSharing -> {
                data = oldState.pushNotifications.copy()
                data.onPostSharing = change.mode
            }
            is NotificationSettingsDataChange.OnFavoriteUserPost -> {
                data = oldState.pushNotifications.copy()
                data.onFavoriteUserPost = change.state
            }
            is NotificationSettingsDataChange.OnPeriodicActivityReminders -> {
                data = oldState.pushNotifications.copy()
                data.onPeriodicActivityReminders = change.state
            }
        }
        // An edit that changes nothing returns oldState itself. For example, OnFollow(true) when
        // onFollowing is already true gives equal data, so no new Data is built. Otherwise a fresh
        // Data holds only the updated pushNotifications.
        return if (data != oldState.pushNotifications) NotificationSettings.Data(pushNotifications = data) else oldState
    }
}

/*
 * Models loaded notification settings as either Data or Error, both Parcelable, so consumers can
 * read pushNotifications from either case.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface NotificationSettings {
    val pushNotifications: PushNotificationSettingData

    @Parcelize
    data class Data(
        override val pushNotifications: PushNotificationSettingData
    ) : NotificationSettings, Parcelable

    /**
     * Error keeps the failure and defaults pushNotifications to every toggle true and every access
     * mode EVERYONE, giving callers a complete set of values alongside the error.
     */
    @Parcelize
    data class Error(
        val error: Throwable,
        override val pushNotifications: PushNotificationSettingData = PushNotificationSettingData(
            onFollowing = true,
            onPostComment = PushNotificationSettingData.Mode.EVERYONE,
            onPostLike = PushNotificationSettingData.Mode.EVERYONE,
            onPostSharing = PushNotificationSettingData.Mode.EVERYONE,
            onMention = PushNotificationSettingData.Mode.EVERYONE,
            onFavoriteUserPost = true,
            onPeriodicActivityReminders = true

        )
    ) : NotificationSettings, Parcelable
}

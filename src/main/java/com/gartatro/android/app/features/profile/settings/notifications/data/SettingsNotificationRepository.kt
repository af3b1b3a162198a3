/*
 * Declares a single parameterless fetch that yields the user's notification settings as a Single.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data

import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings

import io.reactivex.Single

interface SettingsNotificationRepository {
    fun request(): Single<NotificationSettings>
}

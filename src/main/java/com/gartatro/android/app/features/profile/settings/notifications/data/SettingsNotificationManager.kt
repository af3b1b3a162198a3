/*
 * Declares the contract for reading the user's notification settings as a Single and for sending
 * changed push settings as a Completable that carries no result.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data

import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData

import io.reactivex.Completable
import io.reactivex.Single

interface SettingsNotificationManager {
    fun getSettings(): Single<NotificationSettings>
    fun updatePushSettings(setting: PushNotificationSettingData): Completable
}

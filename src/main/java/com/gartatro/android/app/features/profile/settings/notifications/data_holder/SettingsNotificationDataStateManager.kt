/*
 * Joins monitoring and publishing of NotificationSettings state in one type and adds reset, whose
 * behaviour is left to implementations.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.data_holder.DataStateMonitor
import com.gartatro.android.data_pager.DataStatePublisher

interface SettingsNotificationDataStateManager : DataStateMonitor<NotificationSettings>,
    DataStatePublisher<NotificationSettings> {
    fun reset()
}

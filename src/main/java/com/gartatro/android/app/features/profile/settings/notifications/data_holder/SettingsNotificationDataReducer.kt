/*
 * Binds DataReducer to NotificationSettings state and NotificationSettingsDataChange edits, giving
 * injection one named type for this feature's reducer.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.data_holder.DataReducer

interface SettingsNotificationDataReducer :
    DataReducer<NotificationSettings, NotificationSettingsDataChange>

/*
 * Exposes the coroutine-based data holder that carries notification settings state and accepts
 * NotificationSettingsDataChange updates.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.data_holder.DataHolderCoroutines

interface SettingsNotificationSource {

	val dataHolder: DataHolderCoroutines<NotificationSettings, NotificationSettingsDataChange>
}

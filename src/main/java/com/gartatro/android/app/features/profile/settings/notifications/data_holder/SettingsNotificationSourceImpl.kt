/*
 * A data class wrapper that holds the coroutine data holder behind the SettingsNotificationSource
 * interface; its equality and copying come from that single field.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.data_holder.DataHolderCoroutines

internal data class SettingsNotificationSourceImpl(
	override val dataHolder: DataHolderCoroutines<NotificationSettings, NotificationSettingsDataChange>,
) : SettingsNotificationSource

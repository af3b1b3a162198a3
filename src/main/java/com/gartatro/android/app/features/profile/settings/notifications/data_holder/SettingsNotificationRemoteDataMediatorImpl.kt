/*
 * Forwards each notification settings change to the manager's push settings update.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.SettingsNotificationManager
import io.reactivex.Completable
import javax.inject.Inject

class SettingsNotificationRemoteDataMediatorImpl @Inject constructor(
	private val settingsNotificationManager: SettingsNotificationManager,
) : SettingsNotificationRemoteDataMediator {
	/**
	 * castToData converts the change before it is sent, and the returned Completable completes or
	 * fails with the manager's update.
	 */
	override fun push(change: NotificationSettingsDataChange): Completable =
		settingsNotificationManager.updatePushSettings(change.castToData())
}

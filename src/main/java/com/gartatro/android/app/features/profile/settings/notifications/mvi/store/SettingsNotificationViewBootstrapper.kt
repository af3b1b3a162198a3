/*
 * Holds only the start-up actions the executor receives: a plain view init, or a mode-screen init
 * carrying the setting type.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store

import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting

class SettingsNotificationViewBootstrapper {

	sealed class Action {

		object InitView : Action()

		class InitModeView(
			val settingType: PushNotificationUiSetting,
		) : Action()

	}

}

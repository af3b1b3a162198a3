/*
 * Names the messages the executor sends to the reducer.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store

import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationSettingData
import com.gartatro.android.app.features.profile.settings.notifications.data.models.PushNotificationUiSetting

/**
 * Внутренние изменения состояния для стора
 */

sealed class SettingsNotificationViewStateChange {

	/**
	 * Mode and state both default to null, so one message can carry a mode, a state, both or
	 * neither.
	 */
	data class PushNotificationChanged(
		val type: PushNotificationUiSetting,
		val mode: PushNotificationSettingData.Mode? = null,
		val state: Boolean? = null
	) : SettingsNotificationViewStateChange()

	data class SelectedSettingChanged(
		val type: PushNotificationUiSetting,
		val mode: PushNotificationSettingData.Mode? = null
	) : SettingsNotificationViewStateChange()

	data class LoadingChange(
		val isLoading: Boolean
	) : SettingsNotificationViewStateChange()

	/**
	 * Nests other changes, so several edits reach the reducer as a single message and are reduced
	 * in one step.
	 */
	data class CombinedChange(
		val changesList: List<SettingsNotificationViewStateChange>
	) : SettingsNotificationViewStateChange()

}

/*
 * Builds the local mediator for notification settings on top of DefaultLocalDataMediator, giving
 * it the reducer and the state manager.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.app.features.profile.settings.notifications.data.models.NotificationSettings
import com.gartatro.android.data_holder.impl.DefaultLocalDataMediator
import javax.inject.Inject

class SettingsNotificationLocalDataMediatorImpl @Inject constructor(
	reducer: SettingsNotificationDataReducer,
	stateManager: SettingsNotificationDataStateManager,
) : DefaultLocalDataMediator<NotificationSettings, NotificationSettingsDataChange>(
	reducer,
	stateManager,
	stateManager,
), SettingsNotificationLocalDataMediator

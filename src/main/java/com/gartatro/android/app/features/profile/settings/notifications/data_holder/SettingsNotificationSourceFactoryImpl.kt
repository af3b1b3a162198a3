/*
 * Lazily builds one notification settings source from the reducer, mediator and state manager,
 * wrapping the data holder for coroutines. Every later call returns that same instance until
 * reset.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

import com.gartatro.android.data_holder.impl.DataHolderFactory
import com.gartatro.android.data_holder.toCoroutines
import javax.inject.Inject

class SettingsNotificationSourceFactoryImpl @Inject constructor(
	private val settingsNotificationDataReducer: SettingsNotificationDataReducer,
	private val settingsNotificationDataMediator: SettingsNotificationDataMediator,
	private val settingsNotificationDataStateManager: SettingsNotificationDataStateManager,
) : SettingsNotificationSourceFactory {

	private var dataSource: SettingsNotificationSource? = null

	override fun getOrCreate(): SettingsNotificationSource {
		if (dataSource == null) {
			dataSource = SettingsNotificationSourceImpl(
				DataHolderFactory.createDataHolder(
					settingsNotificationDataReducer,
					settingsNotificationDataMediator,
					settingsNotificationDataStateManager,
				).toCoroutines(),
			)
		}

		return dataSource!!
	}

	override fun reset() {
		// Resetting the state manager first drops the cached settings, so a source built after
		// reset loads fresh data instead of reusing the old subject.
		settingsNotificationDataStateManager.reset()
		dataSource = null
	}
}

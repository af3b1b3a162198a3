/*
 * Lists what the notification settings UI component needs from outside: coroutine dispatchers, an
 * application context provider and a source factory for the notification data.
 */
package com.gartatro.android.app.features.profile.settings.notifications.di

import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory
import com.gartatro.android.common.componentholder.LazyFeatureDependencies
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.coroutines.DispatchersProvider

interface SettingsNotificationUiFeatureDependenies : LazyFeatureDependencies {

	val dispatchersProvider: DispatchersProvider

	val contextProvider: AppContextProvider

	/**
	 * Dagger makes each property of this dependency type available as a binding inside the
	 * component.
	 */
	val settingsNotificationSourceFactory: SettingsNotificationSourceFactory

}

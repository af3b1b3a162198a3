/*
 * Supplies the UI component's MVI bindings: it maps the store factory and the intent executor
 * interfaces to their implementations and provides an MviKotlin StoreFactory. None of these
 * bindings adds a scope, even though the component is @Singleton.
 */
package com.gartatro.android.app.features.profile.settings.notifications.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewIntentExecutor
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewIntentExecutorImpl
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStoreFactory
import com.gartatro.android.app.features.profile.settings.notifications.mvi.store.SettingsNotificationViewStoreFactoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface SettingsNotificationUiModule {

	@Binds
	fun provideSettingsNotificationViewStoreFactory(
		impl: SettingsNotificationViewStoreFactoryImpl
	): SettingsNotificationViewStoreFactory

	@Binds
	fun provideSettingsNotificationViewIntentExecutor(
		impl: SettingsNotificationViewIntentExecutorImpl
	): SettingsNotificationViewIntentExecutor

	companion object {

		/**
		 * DefaultStoreFactory is an object, so every request gets that same single instance.
		 */
		@Provides
		fun provideStoreFactory(): StoreFactory = DefaultStoreFactory

	}

}

/*
 * Binds each data-holder implementation of the notification settings feature to its interface, so
 * code that injects an interface receives the implementation class Dagger builds. Every binding
 * here is marked @Singleton, so a component that includes this module must itself carry the
 * @Singleton scope, and it then hands out one shared instance of each. The module is an interface
 * with abstract @Binds methods only, so Dagger never instantiates it. Each implementation must be
 * constructible by Dagger, for example through an @Inject constructor.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder.di

import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataMediator
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataMediatorImpl
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataReducer
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataReducerImpl
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataStateManager
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationDataStateManagerImpl
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationLocalDataMediator
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationLocalDataMediatorImpl
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationRemoteDataMediator
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationRemoteDataMediatorImpl
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactory
import com.gartatro.android.app.features.profile.settings.notifications.data_holder.SettingsNotificationSourceFactoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface SettingsNotificationDataHolderModule {

	@Binds
	@Singleton
	fun provideSettingsNotificationLocalDataMediator(
		impl: SettingsNotificationLocalDataMediatorImpl
	): SettingsNotificationLocalDataMediator

	@Binds
	@Singleton
	fun provideSettingsNotificationRemoteDataMediator(
		impl: SettingsNotificationRemoteDataMediatorImpl
	): SettingsNotificationRemoteDataMediator

	@Binds
	@Singleton
	fun provideSettingsNotificationDataSateMonitor(
		monitor: SettingsNotificationDataStateManagerImpl
	): SettingsNotificationDataStateManager

	@Binds
	@Singleton
	fun provideSettingsNotificationDataReducer(
		reducer: SettingsNotificationDataReducerImpl
	): SettingsNotificationDataReducer

	@Binds
	@Singleton
	fun provideSettingsNotificationDataMediator(
		mediator: SettingsNotificationDataMediatorImpl
	): SettingsNotificationDataMediator

	/**
	 * The factory is held as one instance per including component, like the other five bindings.
	 */
	@Binds
	@Singleton
	fun provideSettingsNotificationSourceFactory(
		mediator: SettingsNotificationSourceFactoryImpl
	): SettingsNotificationSourceFactory

}

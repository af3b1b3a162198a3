/*
 * Builds notification settings stores through MVIKotlin's StoreFactory, with the executor
 * injected. The supplied action goes to a SimpleBootstrapper, so it is dispatched when the store
 * starts. The executor then handles it and each intent, and a new SettingsNotificationReducer
 * applies its state changes, starting from a default State.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import javax.inject.Inject

class SettingsNotificationViewStoreFactoryImpl  @Inject constructor(
    private val storeFactory: StoreFactory,
    private val settingsNotificationViewIntentExecutor: SettingsNotificationViewIntentExecutor
): SettingsNotificationViewStoreFactory {
    /**
     * Built once per factory, so every store this factory creates starts from this same instance.
     */
    private val initialState = SettingsNotificationViewStore.State()

    override fun create(action: SettingsNotificationViewBootstrapper.Action): SettingsNotificationViewStore {
        // The anonymous object adds no members. Every Store call is delegated to the store built
        // by StoreFactory, which gives it the SettingsNotificationViewStore type.
        return object : SettingsNotificationViewStore,
            Store<SettingsNotificationViewStore.Intent, SettingsNotificationViewStore.State, SettingsNotificationViewStore.Label> by storeFactory.create(
                name = "SettingsNotificationViewStore",
                initialState = initialState,
                bootstrapper = SimpleBootstrapper(action),
                executorFactory = ::getExecutor,
                reducer = SettingsNotificationReducer(),
            ) {}
    }

    /**
     * Each call returns the same injected executor, so all stores created by this factory share
     * one executor object.
     */
    private fun getExecutor(): Executor<SettingsNotificationViewStore.Intent, SettingsNotificationViewBootstrapper.Action, SettingsNotificationViewStore.State, SettingsNotificationViewStateChange, SettingsNotificationViewStore.Label> =
        settingsNotificationViewIntentExecutor
}

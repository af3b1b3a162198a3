/*
 * Creates a notification settings store, given the bootstrapper action.
 */
package com.gartatro.android.app.features.profile.settings.notifications.mvi.store

interface SettingsNotificationViewStoreFactory {
    fun create(action: SettingsNotificationViewBootstrapper.Action):SettingsNotificationViewStore
}

/*
 * Hands out one shared settings source and lets callers discard it.
 */
package com.gartatro.android.app.features.profile.settings.notifications.data_holder

interface SettingsNotificationSourceFactory {

	fun getOrCreate(): SettingsNotificationSource

	fun reset()
}

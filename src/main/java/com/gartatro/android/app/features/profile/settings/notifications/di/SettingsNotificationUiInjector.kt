/*
 * Declares the field-injection entry points for the two notification settings fragments; the UI
 * component implements it, and the holder exposes it as injector.
 */
package com.gartatro.android.app.features.profile.settings.notifications.di

import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationFragment
import com.gartatro.android.app.features.profile.settings.notifications.SettingsNotificationModeFragment

interface SettingsNotificationUiInjector {

	fun inject(settingsNotificationFragment: SettingsNotificationFragment)

	fun inject(settingsNotificationModeFragment: SettingsNotificationModeFragment)

}

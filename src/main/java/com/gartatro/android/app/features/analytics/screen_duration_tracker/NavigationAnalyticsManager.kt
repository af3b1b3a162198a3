/*
 * Declares a contract for tracking navigation screens and tabs through paired start and stop
 * calls, plus pause and resume hooks.
 */
package com.gartatro.android.app.features.analytics.screen_duration_tracker

import com.gartatro.android.analytics.events.UserActionEvents

interface NavigationAnalyticsManager {
	fun trackScreenStart(screen: UserActionEvents.AppNavigationScreen)

	fun trackScreenStop(screen: UserActionEvents.AppNavigationScreen)

	fun trackTabStart(tab: UserActionEvents.AppNavigationScreen)

	fun trackTabStop(tab: UserActionEvents.AppNavigationScreen)

	fun onPause()

	fun onResume()
}

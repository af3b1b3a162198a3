/*
 * Declares main-screen analytics hooks: lifecycle calls, tab switches between positions, new posts
 * and opened notifications.
 */
package com.gartatro.android.app.features.main

interface MainPageAnalyticsManager {

    fun dispose()

    fun onPause()

    fun onResume()

    fun trackTabBarClickedEvent(
        tabFrom: Int,
        tabTo: Int
    )

    fun trackNewPostEvent()

    fun trackNotificationOpened(notificationType: String, notificationTextId: String? = null)
}

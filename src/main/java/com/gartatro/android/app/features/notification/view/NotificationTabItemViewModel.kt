/*
 * Holds the text and the number that a notification tab header displays.
 */
package com.gartatro.android.app.features.notification.view

data class NotificationTabItemViewModel(
    val label: String,
    val count: Int
)

/*
 * Declares two string properties, a text id and a timestamp, for implementing push models to
 * expose.
 */
package com.gartatro.android.app.features.notification.data.impl.model

internal interface ScheduledNotificationFacadePush {
    val notificationTextId: String
    val timestamp: String
}

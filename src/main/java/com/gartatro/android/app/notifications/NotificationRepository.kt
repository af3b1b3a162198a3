/*
 * Posts and cancels notifications by enum id, optionally with a tag so several notifications can
 * share one id.
 */
package com.gartatro.android.app.notifications

import android.app.Notification

interface NotificationRepository {

    fun showNotification(notificationId: NotificationId, tag: String, notification: Notification)

    fun showNotification(notificationId: NotificationId, notification: Notification)

    fun hideNotification(notificationId: NotificationId, tag: String)

    fun hideNotification(notificationId: NotificationId)
}

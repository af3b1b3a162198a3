/*
 * Posts and cancels notifications through the system NotificationManager, using the enum's integer
 * as the notification id. With the tagged calls, tag and id together identify one notification.
 * The untagged calls use the id alone, so a notification must be cancelled with the same tag form
 * it was posted with.
 */
package com.gartatro.android.app.notifications.impl

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

import com.gartatro.android.app.notifications.NotificationId
import com.gartatro.android.app.notifications.NotificationRepository
import com.gartatro.android.common.contextprovider.AppContextProvider

import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    private val appContextProvider: AppContextProvider,
) : NotificationRepository {

    /**
     * Looked up lazily on first use, so the app context is first read when a notification is shown
     * or hidden.
     */
    private val notificationManager: NotificationManager by lazy {
        appContextProvider.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun showNotification(notificationId: NotificationId, tag: String, notification: Notification) =
        notificationManager.notify(tag, notificationId.id, notification)

    override fun showNotification(notificationId: NotificationId, notification: Notification) =
        notificationManager.notify(notificationId.id, notification)

    override fun hideNotification(notificationId: NotificationId, tag: String) =
        notificationManager.cancel(tag, notificationId.id)

    override fun hideNotification(notificationId: NotificationId) = notificationManager.cancel(notificationId.id)
}

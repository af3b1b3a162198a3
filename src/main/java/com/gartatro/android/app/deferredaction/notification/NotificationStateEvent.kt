package com.gartatro.android.app.deferredaction.notification

import com.gartatro.android.app.features.notification.domain.NotificationVersionLocalView

/**
 * The notification state the badge and the notification screens follow: Unknown until the
 * versions have been loaded, and again after a logout.
 */
sealed class NotificationStateEvent {
    object Unknown : NotificationStateEvent()

    data class NotificationData(
        val notificationVersion: NotificationVersionLocalView
    ) : NotificationStateEvent() {
        /**
         * Unseen notifications and unseen invitations together.
         */
        val numberOfUnreadNotification: Int
            get() = notificationVersion.unseenNotificationCount + notificationVersion.unseenInvitationCount
    }
}

/*
 * Holds the extra keys and action ids that NotificationFactoryImpl writes into broadcast intents
 * and NotificationActionObserverImpl reads back.
 */
package com.gartatro.android.notification

object NotificationBroadcastData {
    const val NOTIFICATION_ACTION_EXTRA_POST_ID = "NOTIFICATION_ACTION_EXTRA_POST_ID"
    const val NOTIFICATION_ACTION_EXTRA_ACTION_ID = "NOTIFICATION_ACTION_EXTRA_ACTION_ID"

    /**
     * These ids also serve as PendingIntent request codes, so they must stay distinct.
     */
    const val NOTIFICATION_ACTION_ID_RETRY_POSTING = 1000
    const val NOTIFICATION_ACTION_ID_CANCEL_POSTING = 1001
}

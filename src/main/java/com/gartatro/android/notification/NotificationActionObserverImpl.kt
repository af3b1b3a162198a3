/*
 * Turns raw intents from the receiver's shared subject into typed notification actions. Each
 * intent's extras must hold an action id and are then parsed into a posting action. Intents that
 * fail to parse are dropped without ending the stream.
 */
package com.gartatro.android.notification

import android.os.Bundle

import com.gartatro.android.notification.NotificationBroadcastData.NOTIFICATION_ACTION_EXTRA_ACTION_ID
import com.gartatro.android.notification.NotificationBroadcastData.NOTIFICATION_ACTION_EXTRA_POST_ID
import com.gartatro.android.notification.NotificationBroadcastData.NOTIFICATION_ACTION_ID_CANCEL_POSTING
import com.gartatro.android.notification.NotificationBroadcastData.NOTIFICATION_ACTION_ID_RETRY_POSTING

import io.reactivex.Observable

import javax.inject.Inject

class NotificationActionObserverImpl @Inject constructor(): NotificationActionObserver {
    override fun observeNotificationAction(): Observable<NotificationAction> {
        // Missing extras become an empty Bundle, so the filter below drops the intent instead of
        // failing on null.
        return NotificationActionBroadcastReceiver.observer
            .map { it.extras ?: Bundle() }
            .filter { it.containsKey(NOTIFICATION_ACTION_EXTRA_ACTION_ID) }
            .flatMap { extras ->
                val postingAction = tryCreatePostingAction(extras)

                if (postingAction != null) {
                    Observable.just<NotificationAction>(postingAction)
                } else {
                    // never() emits nothing and never completes, so an unparseable intent yields
                    // no item and the merged stream keeps running.
                    Observable.never()
                }
            }
            .map { it }
    }

    private fun tryCreatePostingAction(extras: Bundle): NotificationAction.Posting? {
        // A post id is required; intents without one produce no action.
        if (!extras.containsKey(NOTIFICATION_ACTION_EXTRA_POST_ID)) return null

        // If the key is present but its value is not a String, getString returns null and
        // requireNotNull throws IllegalArgumentException.
        val postId = requireNotNull(extras.getString(NOTIFICATION_ACTION_EXTRA_POST_ID))
        // getInt returns 0 for a value that is not an Int; 0 matches neither id and falls to null
        // below.
        val actionId = extras.getInt(NOTIFICATION_ACTION_EXTRA_ACTION_ID)

        return when (actionId) {
            NOTIFICATION_ACTION_ID_RETRY_POSTING -> NotificationAction.Posting.PostingRetry(postId)
            NOTIFICATION_ACTION_ID_CANCEL_POSTING -> NotificationAction.Posting.PostingCancel(postId)
            else -> null
        }
    }
}

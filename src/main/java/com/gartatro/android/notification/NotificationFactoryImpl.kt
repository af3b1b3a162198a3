/*
 * Builds posting notifications with NotificationCompat. The two foreground-service notifications
 * use the background tasks channel and show an indeterminate progress bar under a title. The
 * failure notification uses the posting channel and has discard and retry buttons. Each button
 * wraps a broadcast to NotificationActionBroadcastReceiver whose extras carry the post id and
 * action id, and NotificationActionObserverImpl parses those back into a NotificationAction.
 * Dismissing the notification sends the same cancel broadcast as discard.
 */
package com.gartatro.android.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.notification.NotificationBroadcastData.NOTIFICATION_ACTION_EXTRA_ACTION_ID
import com.gartatro.android.notification.NotificationBroadcastData.NOTIFICATION_ACTION_EXTRA_POST_ID
import com.gartatro.android.notification.NotificationBroadcastData.NOTIFICATION_ACTION_ID_CANCEL_POSTING
import com.gartatro.android.notification.NotificationBroadcastData.NOTIFICATION_ACTION_ID_RETRY_POSTING

import javax.inject.Inject

class NotificationFactoryImpl @Inject constructor(
    private val context: Context
) : NotificationFactory {
    override fun createPostingPostForegroundServiceNotification(): Notification {
        return NotificationCompat.Builder(context, NotificationChannelId.BACKGROUND_TASKS_CHANNEL.channelId)
            .setContentTitle(context.getText(R.string.posting_post_notification_text))
            .setSmallIcon(R.drawable.ic_gartatro_logo_small)
            .setProgress(0, 0, true) // if progress is indeterminate, these params don't matter
            .build()
    }

    /**
     * Matches the post version except for the title string.
     */
    override fun createPostingStoryForegroundServiceNotification(): Notification {
        return NotificationCompat.Builder(context, NotificationChannelId.BACKGROUND_TASKS_CHANNEL.channelId)
            .setContentTitle(context.getText(R.string.posting_story_notification_text))
            .setSmallIcon(R.drawable.ic_gartatro_logo_small)
            .setProgress(0, 0, true) // if progress is indeterminate, these params don't matter
            .build()
    }

    /**
     * Builds retry and cancel broadcasts that differ only in action id and request code; both
     * carry the given postId.
     */
    override fun createPostingPostFailedNotification(postId: String): Notification {
        val retryIntent = createNotificationIntent().apply {
            // The data URI is "post:" plus the id, so a postId of 42 gives post:42.
            data = Uri.fromParts("post", postId, null)
            putExtra(NOTIFICATION_ACTION_EXTRA_POST_ID, postId)
            // NotificationActionObserverImpl maps this id to PostingRetry.
            putExtra(NOTIFICATION_ACTION_EXTRA_ACTION_ID, NOTIFICATION_ACTION_ID_RETRY_POSTING)
        }

        // Intent matching ignores extras, so a distinct request code per action keeps retry and
        // cancel apart. The data URI carries the postId, so each failure notification keeps its
        // own pending intents and FLAG_UPDATE_CURRENT only refreshes those of the same post.
        val retryPendingIntent =
            PendingIntent.getBroadcast(
                context,
                NOTIFICATION_ACTION_ID_RETRY_POSTING,
                retryIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        // This is a separate Intent, so the retry intent's extras are not overwritten.
        val cancelIntent = createNotificationIntent().apply {
            data = Uri.fromParts("post", postId, null)
            putExtra(NOTIFICATION_ACTION_EXTRA_POST_ID, postId)
            putExtra(NOTIFICATION_ACTION_EXTRA_ACTION_ID, NOTIFICATION_ACTION_ID_CANCEL_POSTING)
        }

        // The same pending intent backs the delete intent and the discard button, so both report
        // PostingCancel.
        val cancelPendingIntent =
            PendingIntent.getBroadcast(
                context,
                NOTIFICATION_ACTION_ID_CANCEL_POSTING,
                cancelIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        // High priority and the error category mark this as a failure, and BigTextStyle lets the
        // longer message expand past one line. Discard is added before retry, so it appears first
        // among the buttons.
        return NotificationCompat.Builder(context, NotificationChannelId.POSTING_CHANNEL.channelId)
            .setContentTitle(context.getText(R.string.posting_post_upload_failed_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(context.getText(R.string.posting_post_upload_failed_notification_text))
            )
            .setSmallIcon(R.drawable.ic_gartatro_logo_small)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ERROR)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setDeleteIntent(cancelPendingIntent)
            .addAction(
                NotificationCompat.Action(
                    null,
                    context.getText(R.string.general_action_discard),
                    cancelPendingIntent
                )
            )
            .addAction(
                NotificationCompat.Action(
                    null,
                    context.getText(R.string.general_action_retry),
                    retryPendingIntent
                )
            )
            .build()
    }

    /**
     * Targets the receiver by class, so the broadcast is routed without an action string; callers
     * add the data and extras.
     */
    private fun createNotificationIntent(): Intent {
        val intent = Intent()
        intent.setClass(context, NotificationActionBroadcastReceiver::class.java)
        return intent
    }
}

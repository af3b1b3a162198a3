/*
 * Pairs each notification channel's id, which the factory passes to NotificationCompat.Builder,
 * with a string resource for its name.
 */
package com.gartatro.android.notification

import androidx.annotation.StringRes

import com.gartatro.android.app.common_ui.R

enum class NotificationChannelId(val channelId: String, @StringRes val channelNameStringId: Int) {
    POSTING_CHANNEL("Posting_NotificationChannel", R.string.notification_channel_posting_name),
    BACKGROUND_TASKS_CHANNEL("BackgroundTasks_NotificationChannel", R.string.notification_channel_background_tasks_name)
}

/*
 * Creates one notification channel for each NotificationChannelId, with default importance, named
 * from its string resource.
 */
package com.gartatro.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

/**
 * Registers a system channel for each [NotificationChannelId]; channels exist only from API 26.
 */
fun initNotificationChannels(context: Context) {
    // Notification channels exist only from API 26, so older systems skip all of it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // The context's string resources must hold each channel's name id.
    NotificationChannelId.values().forEach { channel ->
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channel.channelId,
                context.getString(channel.channelNameStringId),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
}

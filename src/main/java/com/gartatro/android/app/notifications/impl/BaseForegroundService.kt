/*
 * An Android service that puts itself in the foreground with a fixed id and notification. It stops
 * itself when a start intent carries the stop extra set to true.
 */
package com.gartatro.android.app.notifications.impl

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.gartatro.android.app.notifications.NotificationId

abstract class BaseForegroundService(
    private val notificationId: NotificationId,
    private val notification: Notification,
) : Service() {

    private val serviceClassName = javaClass.simpleName

    override fun onCreate() {
        super.onCreate()
        // Goes to the foreground as soon as the service is created, before any command arrives.
        startForeground(notificationId.id, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Repeated for every command, including a stop request, so each start meets the foreground
        // requirement before stopSelf runs.
        startForeground(notificationId.id, notification)
        // A start intent carrying the stop flag asks the service to shut itself down
        intent?.extras?.takeIf { it.containsKey(EXTRA_STOP_SERVICE) && it.getBoolean(EXTRA_STOP_SERVICE) }
            ?.also {
                stopSelf()
            }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Binding is not supported.
        return null
    }
}

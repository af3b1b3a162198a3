/*
 * Starts and stops foreground services through the app context, checking ActivityManager's
 * running-service list first. A stop is another start intent carrying the stop extra, which the
 * service handles by calling stopSelf. This means stopService is never called. Starting a running
 * service and stopping one that is not running both do nothing.
 */
package com.gartatro.android.app.notifications.impl

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.gartatro.android.app.notifications.ForegroundServiceRepository
import com.gartatro.android.common.contextprovider.AppContextProvider

import javax.inject.Inject

class ForegroundServiceRepositoryImpl @Inject constructor(
    private val appContextProvider: AppContextProvider,
) : ForegroundServiceRepository {

    /**
     * Read from the provider on every access instead of being held.
     */
    private val context get() = appContextProvider.appContext

    override fun startForegroundService(serviceClass: Class<*>) {
        // Skips sending when the service is already running, so repeated starts send no duplicate
        // intents.
        if (!isServiceRunning(context, serviceClass)) {
            startForegroundServiceOrSendIntent(serviceClass, null)
        }
    }

    private fun startForegroundServiceOrSendIntent(serviceClass: Class<*>, extras: Bundle?) {
        val intent = Intent(context, serviceClass)
        extras?.also { intent.putExtras(it) }
        // On API 26 and later a service that is not running must be launched with
        // startForegroundService. A running one, for example one receiving the stop extra, gets a
        // plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isServiceRunning(context, serviceClass)) {
                context.startService(intent)
            } else {
                context.startForegroundService(intent)
            }
        } else {
            context.startService(intent)
        }
    }

    override fun stopForegroundService(serviceClass: Class<*>) {
        if (isServiceRunning(context, serviceClass)) {
            // The stop extra is sent only to a running service.
            Bundle().apply { putBoolean(EXTRA_STOP_SERVICE, true) }.also {
                startForegroundServiceOrSendIntent(serviceClass, it)
            }
        }
    }

    private fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // True if any running service's class name equals the fully qualified name of
        // serviceClass. MAX_VALUE requests the whole list.
        return manager.getRunningServices(Integer.MAX_VALUE).fold(false, { isRunning, info ->
            isRunning || serviceClass.name == info.service.className
        })
    }

    /**
     * start = true routes to startForegroundService, false to stopForegroundService.
     */
    override fun switchForegroundService(serviceClass: Class<*>, start: Boolean) {
        if (start) {
            startForegroundService(serviceClass)
        } else {
            stopForegroundService(serviceClass)
        }
    }
}

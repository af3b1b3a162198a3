/*
 * Declares how callers start, stop or toggle a foreground service, naming the service by its
 * class.
 */
package com.gartatro.android.app.notifications

interface ForegroundServiceRepository {

    fun startForegroundService(serviceClass: Class<*>)

    fun stopForegroundService(serviceClass: Class<*>)

    fun switchForegroundService(serviceClass: Class<*>, start: Boolean)
}

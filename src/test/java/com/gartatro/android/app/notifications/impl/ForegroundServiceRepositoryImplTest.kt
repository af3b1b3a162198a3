/*
 * Checks, under Robolectric, that ForegroundServiceRepositoryImpl starts a service only when the
 * ActivityManager does not list it as running, and stops a running one by starting it again with
 * EXTRA_STOP_SERVICE set. markRunning sets the shadow ActivityManager's running services before
 * each call. The shadow application's queue of started service intents shows what each call sent.
 * nextStartedService takes one intent off that queue, so null means the call sent nothing.
 */
package com.gartatro.android.app.notifications.impl

import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.common.contextprovider.AppContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForegroundServiceRepositoryImplTest {

    /**
     * Only its class matters here: it names the component in the sent intents and in the running
     * list, and binding to it returns null.
     */
    class UploadService : Service() {
        override fun onBind(intent: Intent?): IBinder? = null
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val repository = ForegroundServiceRepositoryImpl(object : AppContextProvider {
        override val appContext: Context = app
    })

    /**
     * Replaces the whole running list on each call: true lists UploadService alone, false lists no
     * service at all.
     */
    private fun markRunning(running: Boolean) {
        val info = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, UploadService::class.java) }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .setServices(if (running) listOf(info) else emptyList())
    }

    @Test
    fun aServiceIsStartedOnlyWhenItIsNotRunning() {
        markRunning(false)
        repository.switchForegroundService(UploadService::class.java, start = true)
        val started = shadowOf(app).nextStartedService
        assertEquals(UploadService::class.java.name, started.component!!.className)
        assertFalse(started.hasExtra(EXTRA_STOP_SERVICE))

        // Once UploadService is listed as running, the same start request sends no intent, so the
        // queue stays empty.
        markRunning(true)
        repository.switchForegroundService(UploadService::class.java, start = true)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun aRunningServiceIsStoppedThroughAnIntentCarryingTheStopFlag() {
        markRunning(false)
        repository.switchForegroundService(UploadService::class.java, start = false)
        // Stopping a service that is not listed as running sends no intent either.
        assertNull(shadowOf(app).nextStartedService)

        markRunning(true)
        repository.switchForegroundService(UploadService::class.java, start = false)
        val stop = shadowOf(app).nextStartedService
        assertEquals(UploadService::class.java.name, stop.component!!.className)
        assertTrue(stop.getBooleanExtra(EXTRA_STOP_SERVICE, false))
    }
}

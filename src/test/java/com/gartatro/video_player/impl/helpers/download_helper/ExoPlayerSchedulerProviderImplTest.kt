/*
 * Checks that the scheduler made for job id 7 enqueues WorkManager work which, when it runs,
 * starts the download service with the given action and package. The test installs a WorkManager
 * bound to the current Robolectric application and schedules with no requirements. It then polls
 * for a started service while idling the main looper, and finally reads the unique work named
 * after the job id.
 */
package com.gartatro.video_player.impl.helpers.download_helper

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.android.exoplayer2.scheduler.Requirements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExoPlayerSchedulerProviderImplTest {

    @Test
    fun scheduledJobStartsTheDownloadServiceUnderTheJobIdsWorkName() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A WorkManager of this test's application: one set up by an earlier test of this JVM would
        // watch that test's application (its network, its started services).
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        val scheduler = ExoPlayerSchedulerProviderImpl(context).provideScheduler(7)

        // Requirements(0) sets no network, charging or idle flag, so nothing holds the work back.
        assertTrue(scheduler.schedule(Requirements(0), context.packageName, "download.RESTART"))

        val started = waitForStartedService()
        assertEquals("download.RESTART", started.action)
        assertEquals(context.packageName, started.`package`)
        // The unique work is looked up by the job id as text; single() requires exactly one entry.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("7").get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
    }

    private fun waitForStartedService(): Intent {
        val application = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // Up to 50 rounds of 100 ms, about five seconds, each idling the main looper before
        // checking for a started service.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            application.nextStartedService?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("no service started")
    }
}

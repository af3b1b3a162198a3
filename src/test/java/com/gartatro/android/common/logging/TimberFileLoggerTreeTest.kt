/*
 * Plants the file logging tree into Timber with a "logs" folder under the cache directory. The
 * test checks that one file whose name starts with "GartatroLog_" receives the device summary, a
 * warning line, and an error line with its exception. Because the writes happen on another thread,
 * waitForLog polls the folder until the last message appears. After each test every tree is
 * uprooted so later tests don't log into this folder.
 */
package com.gartatro.android.common.logging

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TimberFileLoggerTreeTest {

    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun timberLogsLandInTheLogFileWithTheDeviceSummary() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dir = File(context.cacheDir, "logs")
        Timber.plant(TimberFileLoggerTree(context, dir))

        Timber.tag("Feed").w("slow page")
        Timber.tag("Feed").e(IllegalStateException("boom"), "page failed")

        // Waits for the last message so the earlier lines are also present.
        val text = waitForLog(dir) { it.contains("page failed") }
        assertEquals(1, dir.listFiles()!!.size)
        assertTrue(dir.listFiles()!!.single().name.startsWith("GartatroLog_"))
        // The summary is written at info level under the tag "Info" and names the package.
        assertTrue(text.contains("I/Info: Package name: ${context.packageName}"))
        assertTrue(text.contains("W/Feed: slow page"))
        // with a throwable the entry is an error with its stack trace
        assertTrue(text.contains("E/Feed: page failed"))
        assertTrue(text.contains("IllegalStateException: boom"))
    }

    /** The logger writes on its own thread: the text of the log files once [done] holds for it. */
    private fun waitForLog(dir: File, done: (String) -> Boolean): String {
        var text = ""
        // 50 tries 100 ms apart give about five seconds. The last text read is returned on
        // timeout, so the assertions fail showing what was written.
        repeat(50) {
            // A folder that doesn't exist yet gives null from listFiles, which becomes empty text.
            text = dir.listFiles()?.joinToString("") { it.readText() } ?: ""
            if (done(text)) return text
            Thread.sleep(100)
        }
        return text
    }
}

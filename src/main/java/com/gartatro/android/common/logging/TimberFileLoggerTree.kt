/*
 * Sends Timber log calls to a file logger that writes into the given directory. The constructor
 * configures and enables that logger, then writes app and device details as info lines, so logging
 * starts with a description of the environment. Each later log call is matched to the file logger
 * method for its priority. File names come from a timestamp fixed once per process.
 */
package com.gartatro.android.common.logging

import android.content.Context
import android.os.Build
import android.util.Log
import com.bosphere.filelogger.FL
import com.bosphere.filelogger.FLConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class TimberFileLoggerTree(context: Context, dir: File) : Timber.DebugTree() {
    init {
        FL.init(
            FLConfig
                .Builder(context)
                .defaultTag("FileLogger")
                .minLevel(0)
                .logToFile(true)
                .logger(null)
                .dir(dir)
                .formatter(GartatroFileFormatter())
                .retentionPolicy(1)
                .maxFileCount(32)
                .maxTotalSize(64L * 1024 * 1024) // limit total bytes of log files to 64MB
                .build()
        )
        FL.setEnabled(true)
        // Each line of the summary is logged on its own, including the blank lines from the
        // template.
        getSystemInfo(context).lines().forEach { line ->
            FL.i("Info", line)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A throwable overrides the priority and is always written at error level with its
        // message.
        if (t != null) {
            FL.e(tag, t, message)
            return
        }
        // Priorities not listed, such as ASSERT, fall back to verbose.
        when (priority) {
            Log.VERBOSE -> FL.v(tag, message)
            Log.DEBUG -> FL.d(tag, message)
            Log.INFO -> FL.i(tag, message)
            Log.WARN -> FL.w(tag, message)
            Log.ERROR -> FL.e(tag, message)
            else -> FL.v(tag, message)
        }
    }

    /**
     * If reading the package info fails, the version prints as Unknown and construction goes on.
     */
    private fun getSystemInfo(context: Context): String {
        val timeZone = TimeZone.getDefault()
        // The Z pattern gives the current offset from UTC, such as +0100, so it follows daylight
        // saving at startup.
        val timeOffset =  (SimpleDateFormat("Z", Locale.ENGLISH).format(Date()))
        return """
            ${""}
            Package name: ${context.packageName}

            Application version: ${ try { context.packageManager.getPackageInfo(context.packageName, 0).versionName } catch (t: Throwable) { "Unknown" }}

            OS version: ${Build.VERSION.RELEASE}

            API Level: ${Build.VERSION.SDK_INT}

            Manufacturer: ${Build.MANUFACTURER}

            Brand: ${Build.BRAND}

            Model: ${Build.MODEL}

            Device name: ${Build.DEVICE}

            Fingerprint: ${Build.FINGERPRINT}
            ${""}
            Architecture: ${Build.CPU_ABI}, supported: ${Build.SUPPORTED_ABIS.toList()}
            ${""}
            Timezone: ${timeZone.id} ($timeOffset)
            ${""}
        """.trimIndent()
    }

    private class GartatroFileFormatter : FLConfig.DefaultFormatter() {
        companion object {
            /**
             * Worked out once, when the formatter class is first used, so every file name
             * requested during the process is the same.
             */
            private val currentTimeString = SimpleDateFormat("yyyy.MM.dd_HH-mm-ss.SSS", Locale.ENGLISH)
                .format(System.currentTimeMillis())
        }

        /**
         * The passed time is ignored; the name depends only on the timestamp fixed above.
         */
        override fun formatFileName(timeInMillis: Long): String {
            return "GartatroLog_$currentTimeString.log"
        }
    }
}

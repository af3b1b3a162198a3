/*
 * Handles uncaught exceptions by writing a plain-text crash report to a timestamped file in the
 * given directory, then forwarding the exception to the previously installed handler if there is
 * one. The report holds app and device details, then the exception's stack and its cause chain.
 * uncaughtException builds the text and calls saveCrashReport. Any Exception thrown while saving
 * is swallowed, so the forwarding step still runs.
 */
package com.gartatro.android.app.application

import android.content.Context
import android.os.Build
import android.os.Process

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GartatroUncaughtExceptionHandler(
    private val context: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
    private val stackTraceFileDir: File
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        val appName = "${context.applicationInfo.loadLabel(context.packageManager)}"
        val packageName = "${context.packageName}"
        val osVersion = "${Build.VERSION.RELEASE}"
        val level = Build.VERSION.SDK_INT
        val device = "${Build.DEVICE}"
        val fingerprint = "${Build.FINGERPRINT}"
        val primaryArchitecture = "${Build.CPU_ABI}"
        val supportedArchitectures = Build.SUPPORTED_ABIS

        var stackTrace = """
            $appName

            Package name: $packageName

            Application version: 3.5.14
              
            Version code: 305014

            Build type: release

            Build flavor: prod

            OS version: $osVersion
            
            API Level: $level
            
            Device name: $device
            
            Fingerprint: $fingerprint
            
            Architecture: $primaryArchitecture, supported: ${supportedArchitectures.toList()}  

            PID: ${Process.myPid()}

            Thread: ${thread.id} "${thread.name}"  

            --------- Stack trace ---------
            
            ${e.message}

            """.trimIndent()
        // Each frame goes on its own line as "    at frame".
        e.stackTrace.forEach { stackTrace += "    at $it\n" }
        // Walks the cause chain outermost first until getCause() returns null, giving each cause a
        // "Caused by:" line followed by its frames.
        var cause = e.cause
        while (cause != null) {
            stackTrace += "Caused by: ${cause.message}\n"
            cause.stackTrace.forEach { stackTrace += "    at $it\n" }
            cause = cause.cause
        }
        try {
            saveCrashReport(stackTrace)
        } catch (e: Exception) {
            //no-op
        }
        // Forwarding comes after the report is saved, so the file is written before the previous
        // handler runs. With a null defaultHandler the method simply returns.
        this.defaultHandler?.uncaughtException(thread, e)
    }

    private fun saveCrashReport(stackTrace: String) {
        // Milliseconds in the file name keep two crashes in the same second from sharing one file.
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        val format = SimpleDateFormat("yyyy.MM.dd_HH-mm-ss.SSS", Locale.ENGLISH)
        val time = format.format(Date())
        val stackTraceFile = File("${stackTraceFileDir.absolutePath}${File.separator}stack_trace_$time.txt")
        // If stackTraceFileDir does not exist, createNewFile throws. The caller then swallows the
        // exception and no report is written.
        if (!stackTraceFile.exists()) stackTraceFile.createNewFile()
        FileOutputStream(stackTraceFile).use { fos ->
            fos.write(stackTrace.toByteArray(Charset.defaultCharset()))
        }
    }

}

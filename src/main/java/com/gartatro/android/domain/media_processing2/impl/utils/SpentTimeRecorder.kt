/*
 * Measures wall-clock milliseconds between the latest start() and stop() calls, both fields
 * starting at construction time.
 */
package com.gartatro.android.domain.media_processing2.impl.utils

internal class SpentTimeRecorder {
    private var startTime: Long = System.currentTimeMillis()
    private var endTime: Long = System.currentTimeMillis()

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun stop() {
        endTime = System.currentTimeMillis()
    }

    val spentTime: Long
        get() = endTime - startTime
}

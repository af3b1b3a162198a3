/*
 * Records wall-clock millisecond stamps: start() and stop() set the two ends, and getSpentTime()
 * returns stop minus start.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview

internal class SpentTimeRecorder {
    private var startTime = System.currentTimeMillis()
    private var endTime = System.currentTimeMillis()

    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun stop() {
        endTime = System.currentTimeMillis()
    }

    fun getSpentTime(): Long = endTime - startTime
}

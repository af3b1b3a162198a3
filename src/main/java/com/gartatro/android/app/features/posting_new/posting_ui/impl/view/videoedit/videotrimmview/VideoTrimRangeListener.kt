/*
 * Callbacks for the two ends of a trim range, each with a timestamp, for seek start, movement and
 * stop.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview

interface VideoTrimRangeListener {
    fun onStartPositionSeek(timestamp: Long)
    fun onEndPositionSeek(timestamp: Long)
    fun onStartPositionSeekStart(timestamp: Long)
    fun onEndPositionSeekStart(timestamp: Long)
    fun onStartPositionSeekStop(timestamp: Long)
    fun onEndPositionSeekStop(timestamp: Long)
}

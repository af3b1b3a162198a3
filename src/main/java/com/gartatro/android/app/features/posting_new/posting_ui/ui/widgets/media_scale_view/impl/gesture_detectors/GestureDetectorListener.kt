/*
 * Receives gesture results: combined transformation updates, single taps, and the start and stop
 * of touch gestures.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors

interface GestureDetectorListener {
    fun onTransformation(scale: Float = 1f, deltaX: Float = 0f, deltaY: Float = 0f, angle: Float = 0f)
    fun onClick()
    fun onGesturesStarted()
    fun onGesturesStopped()
}

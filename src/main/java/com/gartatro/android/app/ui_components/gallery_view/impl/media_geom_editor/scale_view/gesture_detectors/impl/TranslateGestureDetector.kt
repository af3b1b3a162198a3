package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl

import android.view.MotionEvent

/**
 * Reports how far the centre of the touching fingers moved since the previous move event. A finger
 * landing or lifting takes a new baseline, so the centre jumping to another set of fingers is not
 * reported as a move.
 */
class TranslateGestureDetector(private val translateGestureDetectorListener: TranslateGestureDetectorListener) {
    private var lastX = 0f
    private var lastY = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> setBaseline(event)
            MotionEvent.ACTION_MOVE -> {
                val x = centerX(event, excludedIndex = -1)
                val y = centerY(event, excludedIndex = -1)
                translateGestureDetectorListener.onTranslate(x - lastX, y - lastY)
                lastX = x
                lastY = y
            }
        }
        // Always false, so the scale and rotate detectors see the same event.
        return false
    }

    private fun setBaseline(event: MotionEvent) {
        // On POINTER_UP the lifting finger still counts in the event, so it is left out.
        val excludedIndex = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        lastX = centerX(event, excludedIndex)
        lastY = centerY(event, excludedIndex)
    }

    private fun centerX(event: MotionEvent, excludedIndex: Int): Float =
        center(event, excludedIndex) { event.getX(it) }

    private fun centerY(event: MotionEvent, excludedIndex: Int): Float =
        center(event, excludedIndex) { event.getY(it) }

    private fun center(event: MotionEvent, excludedIndex: Int, coordinate: (Int) -> Float): Float {
        var sum = 0f
        var count = 0
        for (index in 0 until event.pointerCount) {
            if (index == excludedIndex) continue
            sum += coordinate(index)
            count++
        }
        return if (count == 0) 0f else sum / count
    }
}

/*
 * Turns two-finger pinches into scale ratios: on each two-finger move it divides the current
 * finger distance by the previous one and sends the result to a ScaleGestureListener. preDistance
 * holds the previous distance, and zero means there is no baseline, so the first move after a
 * reset only seeds it. The detector never consumes events.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl

import android.view.MotionEvent
import kotlin.math.sqrt

class ScaleGestureDetector(private val scaleGestureListener: ScaleGestureListener) {
    private var distance = 0f
    private var preDistance = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        val touchX1 = event.x
        val touchY1 = event.y
        val pointerCount = event.pointerCount

        val eventAction = event.action
        val maskedAction = eventAction and MotionEvent.ACTION_MASK
        // Keeps the index bits still shifted; they are shifted right below to find the finger that
        // just went down.
        val pointerIndex = eventAction and MotionEvent.ACTION_POINTER_INDEX_MASK
        when (maskedAction) {
            MotionEvent.ACTION_MOVE -> if (pointerCount == 2) {
                val touchX2 = event.getX(1)
                val touchY2 = event.getY(1)
                distance = calcDistance(touchX1, touchY1, touchX2, touchY2)
                // Skips the division while no baseline exists; for example, a distance of 300 over
                // 200 sends a ratio of 1.5.
                if (preDistance > 0) {
                    scaleGestureListener.onScaleChanged(distance / preDistance)
                }
                preDistance = distance
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (pointerCount == 2) {
                    // Measures from event.x, which is pointer 0, to the newly added pointer, so a
                    // second finger sets the baseline at once.
                    preDistance = calcDistance(
                        touchX1,
                        touchY1,
                        event.getX(pointerIndex shr MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                        event.getY(pointerIndex shr MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    )
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting any finger clears the baseline, so scaling resumes only after a new
                // two-finger down or the second following two-finger move.
                distance = 0f
                preDistance = 0f
            }
        }
        return false
    }

    private fun calcDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val x = x1 - x2
        val y = y1 - y2
        return sqrt(x * x + y * y)
    }
}

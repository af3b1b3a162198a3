/*
 * Turns the changing distance between two pointers into scale ratios for the listener. Each
 * two-finger move reports the new distance divided by the previous one, so multiplying the ratios
 * gives the total change.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl

import android.view.MotionEvent
import kotlin.math.sqrt

class ScaleGestureDetector(private val scaleGestureListener: ScaleGestureListener) {

    private var preDistance = 0f
    private var distance = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        // This is pointer 0's position; every distance is measured from it.
        val x = event.x
        val y = event.y
        val count = event.pointerCount
        val action = (event.action and MotionEvent.ACTION_MASK)
        val index = (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK)
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                if (count == 2) {
                    distance = calcDistance(x, y, event.getX(1), event.getY(1))
                    // A zero baseline, left after a lift, only records the distance and avoids
                    // dividing by zero. Example: a distance of 100 px, then 150 px, reports 1.5.
                    if (preDistance > 0) {
                        val delta = distance / preDistance
                        scaleGestureListener.onScaleChanged(delta)
                    }
                    preDistance = distance
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                preDistance = 0f
                distance = 0f
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                if (count == 2) {
                    // Here shr 8 extracts the new pointer's index. If that index is 0, the
                    // distance is 0 and the first move only sets a baseline.
                    preDistance = calcDistance(x, y, event.getX(index shr 8), event.getY(index shr 8))
                }
            }
        }
        return false
    }

    private fun calcDistance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val x = x1 - x2
        val y = y1 - y2
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }
}

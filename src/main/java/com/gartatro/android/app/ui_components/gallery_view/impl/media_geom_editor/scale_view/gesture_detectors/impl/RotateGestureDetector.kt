/*
 * Tracks the angle of the line between the first two pointers and reports, on each two-finger
 * move, how many degrees it turned since the previous move. The stored angle is the baseline: it
 * is set on a two-finger down, cleared to NaN when a finger lifts, and re-seeded by the next
 * two-finger move, which then reports zero.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl

import android.view.MotionEvent
import kotlin.math.atan2

class RotateGestureDetector(private val rotateGestureDetectorListener: RotateGestureDetectorListener) {
    private var rotation = 0f

    fun onTouchEvent(event: MotionEvent): Boolean {
        val pointerCount = event.pointerCount
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN,
            -> {
                if (pointerCount == 2) {
                    rotation = calcRotation(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (pointerCount == 2) {
                    val newRotation = calcRotation(event)
                    // After a lift, this makes the first move report a delta of 0 instead of a
                    // jump.
                    if (rotation.isNaN()) rotation = newRotation
                    val deltaAngle = newRotation - rotation
                    rotation += deltaAngle
                    rotateGestureDetectorListener.onRotate(deltaAngle)
                }
            }
            // The baseline is dropped until a two-finger down or the next two-finger move.
            MotionEvent.ACTION_POINTER_UP -> rotation = Float.NaN
        }
        // Always returns false, so GestureDetectorImpl never stops at this detector.
        return false
    }

    /**
     * Returns degrees from atan2, between -180 and 180; for example, pointer 0 at (0,10) and
     * pointer 1 at (0,0) give atan2(10,0), which is 90.
     */
    private fun calcRotation(event: MotionEvent): Float {
        val x = (event.getX(0) - event.getX(1)).toDouble()
        val y = (event.getY(0) - event.getY(1)).toDouble()
        return Math.toDegrees(atan2(y, x)).toFloat()
    }
}

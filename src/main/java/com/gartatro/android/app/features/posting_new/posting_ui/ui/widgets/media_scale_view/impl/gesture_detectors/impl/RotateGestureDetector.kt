/*
 * Turns two-finger moves into angle changes, in degrees, for the listener. It keeps the angle of
 * the line between the first two pointers as a baseline and reports how far each move turns it.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl

import android.view.MotionEvent
import kotlin.math.atan2

class RotateGestureDetector(private val rotateGestureDetectorListener: RotateGestureDetectorListener) {
    private var rotation = 0f

    /**
     * Gives the angle of the vector from pointer 1 to pointer 0, in the range -180 to 180. Because
     * screen y grows downward, a positive change is clockwise.
     */
    private fun calcRotation(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        val radians = atan2(y.toDouble(), x.toDouble())

        return Math.toDegrees(radians).toFloat()
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        val count = event.pointerCount
        val action = (event.action and MotionEvent.ACTION_MASK)
        when (action) {
            MotionEvent.ACTION_MOVE -> {
                if (count == 2) {
                    val newRotation = calcRotation(event)
                    // A NaN baseline left by a lift makes the first move report 0 instead of a
                    // jump.
                    if (rotation.isNaN()) rotation = newRotation

                    // Example: pointers at (100, 200) and (0, 100) give atan2(100, 100), which is
                    // 45 degrees, so from a baseline of 0 the listener gets 45.
                    val deltaRot = newRotation - rotation
                    rotation += deltaRot

                    rotateGestureDetectorListener.onRotate(deltaRot)
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting any finger drops the baseline until a two-finger down or the next two-finger move sets a new one.
                rotation = Float.NaN
            }

            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_DOWN -> {
                if (count == 2) {
                    rotation = calcRotation(event)
                }
            }
        }
        return false
    }
}

/*
 * Turns the movement of one tracked pointer into per-event x and y offsets for the listener. It
 * stores the last position for each pointer index and compares each move with the stored point of
 * the tracked index. When the tracked pointer lifts, tracking passes to a remaining pointer so the
 * offset does not jump.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl

import android.view.MotionEvent

class TranslateGestureDetector(private val translateGestureDetectorListener: TranslateGestureDetectorListener) {
    /**
     * Last positions are keyed by pointer index, not pointer ID, and indexes shift when a lower
     * pointer lifts.
     */
    private val pointMap = mutableMapOf<Int, TouchPoint>(0 to TouchPoint())
    private var originalIndex = 0

    fun onTouchEvent(event: MotionEvent): Boolean {
        val count = event.pointerCount
        // The count includes a pointer that is going down or up, so the events that add or lift a
        // third pointer are skipped too and leave the state unchanged.
        if (count >= 3) return false // Ignore touches from 3 or more pointers

        var x = event.getX(originalIndex)
        var y = event.getY(originalIndex)

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                pointMap.getOrPut(0) { TouchPoint() }.setXY(x, y)
                originalIndex = 0
            }

            MotionEvent.ACTION_MOVE -> {
                pointMap[originalIndex]?.let { point ->
                    val dx = x - point.x
                    val dy = y - point.y
                    translateGestureDetectorListener.onTranslate(dx, dy)
                    // Move events carry no pointer index bits, so tracking returns to index 0, and
                    // this event's position becomes the next baseline.
                    originalIndex = (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    pointMap[originalIndex] = TouchPoint(x, y)
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                x = event.getX(index)
                y = event.getY(index)
                // A second pointer only records its starting position; tracking stays on the
                // current pointer.
                pointMap.getOrPut(index) { TouchPoint() }.setXY(x, y)
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val index = (event.action and MotionEvent.ACTION_POINTER_INDEX_MASK) shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                // Only the tracked pointer's lift matters. Tracking passes to another remaining
                // pointer, whose stored point is refreshed from this event under the index it
                // will have once the lifted pointer is gone.
                if (originalIndex == index) {
                    pointMap.remove(index)
                    val keys = count
                    for (i in 0 until keys) {
                        if (index != i) {
                            // Example: with two pointers, lifting index 0 stores index 1's
                            // position under key 0 and tracks it, so the next move is measured
                            // from that finger.
                            val newIndex = if (i > index) i - 1 else i
                            pointMap[newIndex] = TouchPoint(event.getX(i), event.getY(i))
                            originalIndex = newIndex
                        }
                    }
                }
            }
        }

        return false
    }

    data class TouchPoint(var x: Float = 0f, var y: Float = 0f) {
        fun setXY(x: Float, y: Float): TouchPoint {
            this.x = x; this.y = y
            return this
        }
    }
}

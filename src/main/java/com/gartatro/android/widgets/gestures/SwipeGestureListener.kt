/*
 * Touch listener that passes each touch event to a GestureDetector and turns its callbacks into
 * direction callbacks. Each scroll step goes to the X or Y callback, depending on which axis moved
 * more. A fling becomes a left, right, top or bottom swipe only when travel and velocity on the
 * dominant axis both exceed 100. Every callback defaults to a no-op.
 */
package com.gartatro.android.widgets.gestures

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Distance is in pixels and velocity in pixels per second, matching MotionEvent coordinates and
 * GestureDetector fling velocities.
 */
private const val SWIPE_DISTANCE_THRESHOLD = 100
private const val SWIPE_VELOCITY_THRESHOLD = 100

class SwipeGestureListener(
        context: Context,
        onSwipeToLeft: () -> Unit = {},
        onSwipeToTop: () -> Unit = {},
        onSwipeToRight: () -> Unit = {},
        onSwipeToBottom: () -> Unit = {},
        onScrollX: (distanceX: Float) -> Unit = {},
        onScrollY: (distanceY: Float) -> Unit = {}
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context,
            GestureListener(onSwipeToLeft,onSwipeToTop,onSwipeToRight,onSwipeToBottom,onScrollX,onScrollY))

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Keeps click listeners and accessibility clicks working, since this listener takes over
        // touch handling. It runs on every ACTION_UP, swipe or not.
        if (event?.action == MotionEvent.ACTION_UP) v?.performClick()
        return gestureDetector.onTouchEvent(event)
    }

    private class GestureListener(
            val onSwipeToLeft: () -> Unit,
            val onSwipeToTop: () -> Unit,
            val onSwipeToRight: () -> Unit,
            val onSwipeToBottom: () -> Unit,
            val onScrollX:  (distanceX: Float) -> Unit,
            val onScrollY: (distanceY: Float) -> Unit
    ) : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true marks ACTION_DOWN as consumed, so the view keeps getting the move and up
         * events that scrolls and flings need.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // Ties go to Y: distanceX -5 with distanceY 5 calls onScrollY(5).
            if (abs(distanceX) > abs(distanceY))
                onScrollX(distanceX)
            else
                onScrollY(distanceY)
            return false
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            if (e1 != null && e2 != null) {
                val diffX = e2.x - e1.x
                val diffY = e2.y - e1.y
                val diffXAbs = abs(diffX)
                val diffYAbs = abs(diffY)
                val velocityXAbs = abs(velocityX)
                val velocityYAbs = abs(velocityY)
                // Example: a fling from (0,0) to (150,40) at velocityX 300 gives 150 > 40, 150 >
                // 100 and 300 > 100, so isX is true and onSwipeToRight runs. Equal travel on both
                // axes sets neither flag, so nothing fires.
                val isX = diffXAbs > diffYAbs && diffXAbs > SWIPE_DISTANCE_THRESHOLD && velocityXAbs > SWIPE_VELOCITY_THRESHOLD
                val isY = diffYAbs > diffXAbs && diffYAbs > SWIPE_DISTANCE_THRESHOLD && velocityYAbs > SWIPE_VELOCITY_THRESHOLD
                when {
                    isX -> onSwipeX(diffX)
                    isY -> onSwipeY(diffY)
                }
            }
            // Returning false reports the fling as unhandled even when a swipe callback ran.
            return false
        }

        private fun onSwipeX(distanceX: Float) {
            // A positive diff means the fling ended right of its start; zero counts as left,
            // though the distance threshold already rules it out.
            if (distanceX > 0.0f)
                onSwipeToRight()
            else
                onSwipeToLeft()
        }

        private fun onSwipeY(distanceY: Float) {
            if (distanceY > 0.0f)
                onSwipeToBottom()
            else
                onSwipeToTop()
        }
    }
}

package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.gesturedetector

import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Turns drags, pinches and two-finger rotations on [view] into a transformation of that view:
 * one finger moves it, two fingers move, scale and (when enabled) rotate it. After each step the
 * view's total scale, translation in pixels and rotation in degrees go to the [GestureListener].
 */
class AllGestureDetector(private val view: View) {

    interface GestureListener {
        fun onGesture(scale: Float, translateX: Float, translateY: Float, rotateAngle: Float)
    }

    private var listener: GestureListener? = null
    private var isRotateEnabled = true
    private var minScale = DEFAULT_MIN_SCALE
    private var maxScale = DEFAULT_MAX_SCALE
    private var scale = 1f
    private var rotateAngle = 0f

    private var lastX = 0f
    private var lastY = 0f
    private var lastDistance = 0f
    private var lastAngle = 0f

    fun setGestureListener(listener: GestureListener) {
        this.listener = listener
    }

    fun setRotateEnable(isRotate: Boolean) {
        isRotateEnabled = isRotate
    }

    fun setLimitScaleMin(min: Float) {
        minScale = min
    }

    fun setLimitScaleMax(max: Float) {
        maxScale = max
    }

    /**
     * Continues later gestures from [scale] and [rotateAngle], e.g. after effects were restored.
     */
    fun reset(scale: Float, rotateAngle: Float) {
        this.scale = scale
        this.rotateAngle = rotateAngle
    }

    fun onTouch(event: MotionEvent) {
        // The view itself moves, so its own coordinates are mapped to its parent's to stay steady.
        val parentEvent = MotionEvent.obtain(event).apply { transform(view.matrix) }
        try {
            handle(parentEvent)
        } finally {
            parentEvent.recycle()
        }
    }

    private fun handle(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> startStep(event, liftedIndex(event))

            MotionEvent.ACTION_MOVE -> {
                val centerX = centerX(event, NONE)
                val centerY = centerY(event, NONE)
                view.translationX += centerX - lastX
                view.translationY += centerY - lastY
                if (event.pointerCount >= 2) {
                    val distance = distance(event)
                    if (lastDistance > 0f) {
                        scale = (scale * distance / lastDistance).coerceIn(minScale, maxScale)
                    }
                    val angle = angle(event)
                    if (isRotateEnabled) rotateAngle += normalized(angle - lastAngle)
                    lastDistance = distance
                    lastAngle = angle
                }
                lastX = centerX
                lastY = centerY
                view.scaleX = scale
                view.scaleY = scale
                view.rotation = rotateAngle
                listener?.onGesture(scale, view.translationX, view.translationY, rotateAngle)
            }
        }
    }

    /**
     * A finger went down or up: the next move is measured from the fingers that stay.
     */
    private fun startStep(event: MotionEvent, skipIndex: Int) {
        lastX = centerX(event, skipIndex)
        lastY = centerY(event, skipIndex)
        val remaining = (0 until event.pointerCount).filter { it != skipIndex }
        if (remaining.size >= 2) {
            val (a, b) = remaining
            lastDistance = hypot(event.getX(a) - event.getX(b), event.getY(a) - event.getY(b))
            lastAngle = angleOf(event.getX(a) - event.getX(b), event.getY(a) - event.getY(b))
        } else {
            lastDistance = 0f
        }
    }

    private fun liftedIndex(event: MotionEvent) =
        if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else NONE

    private fun centerX(event: MotionEvent, skipIndex: Int): Float =
        (0 until event.pointerCount).filter { it != skipIndex }.map { event.getX(it) }.average().toFloat()

    private fun centerY(event: MotionEvent, skipIndex: Int): Float =
        (0 until event.pointerCount).filter { it != skipIndex }.map { event.getY(it) }.average().toFloat()

    private fun distance(event: MotionEvent) =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    private fun angle(event: MotionEvent) =
        angleOf(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    /**
     * The angle jumps by 360 where atan2 wraps around; the step taken is the short way.
     */
    private fun normalized(delta: Float) = when {
        delta > HALF_TURN -> delta - 2 * HALF_TURN
        delta < -HALF_TURN -> delta + 2 * HALF_TURN
        else -> delta
    }

    private fun angleOf(dx: Float, dy: Float) = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()

    private companion object {
        const val NONE = -1
        const val DEFAULT_MIN_SCALE = 1f
        const val DEFAULT_MAX_SCALE = 5f
        const val HALF_TURN = 180f
    }
}

/*
 * Feeds a view's touch events to Android's tap detector and to three custom detectors, and merges
 * their callbacks into one transformation stream for the registered listener. Scale and angle are
 * running totals built from the detectors' deltas, while translation passes through per event. A
 * disabled scale or angle reads as 1 or 0 in every update.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.impl

import android.view.MotionEvent
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.GestureDetector
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors.GestureDetectorListener
import javax.inject.Inject

class GestureDetectorImpl @Inject constructor() : GestureDetector,
    ScaleGestureListener,
    RotateGestureDetectorListener,
    TranslateGestureDetectorListener
{

    private val scaleGestureDetector = ScaleGestureDetector(this)
    private val rotateGestureDetector = RotateGestureDetector(this)
    private val translateGestureDetector = TranslateGestureDetector(this)
    private var gestureDetectorListener: GestureDetectorListener? = null
    // These bounds are applied in onScaleChanged; clear resets the scale to minimalScale, not to
    // 1.
    private var minimalScale = 1f
    private var maximalScale = 5f

    private var isRotationEnabled = true
    private var isScaleEnabled = true
    private var isTranslateEnabled = true
    private var scale = 1f
    private val effectiveScale: Float
        get() = if (isScaleEnabled) scale else 1f
    // Degrees accumulated with no wrapping, so several turns can exceed 360.
    private var angle = 0f
    private val effectiveAngle: Float
        get() = if (isRotationEnabled) angle else 0f

    private var androidGestureDetector: android.view.GestureDetector = android.view.GestureDetector(object : android.view.GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            gestureDetectorListener?.onClick()
            return true
        }
    })

    override fun setGesturesListener(gestureDetectorListener: GestureDetectorListener) {
        this.gestureDetectorListener = gestureDetectorListener
    }

    override fun setMinimalScale(minimalScale: Float) {
        this.minimalScale = minimalScale
    }

    override fun setCurrentScale(minimalScale: Float) {
        scale = minimalScale
    }

    override fun setMaximalScale(maximalScale: Float) {
        this.maximalScale = maximalScale
    }

    override fun clear() {
        scale = minimalScale
        angle = 0f
    }

    // Returns true only when Android's detector reports the event as handled, because the custom
    // detectors always return false. Such events also skip the start and stop notices and the
    // custom detectors.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (androidGestureDetector.onTouchEvent(event)) {
            return true
        }
        when (event.action) {
            // This fires on every move event, so one gesture calls onGesturesStarted many times.
            MotionEvent.ACTION_MOVE -> gestureDetectorListener?.onGesturesStarted()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> gestureDetectorListener?.onGesturesStopped()
        }
        if (isTranslateEnabled && translateGestureDetector.onTouchEvent(event)) return true
        if (isScaleEnabled && scaleGestureDetector.onTouchEvent(event)) return true
        if (isRotationEnabled && rotateGestureDetector.onTouchEvent(event)) return true
        return false
    }

    override fun enableRotation(enabled: Boolean) {
        isRotationEnabled = enabled
    }

    override fun enableScale(enabled: Boolean) {
        isScaleEnabled = enabled
    }

    override fun enableTranslate(enabled: Boolean) {
        isTranslateEnabled = enabled
    }

    // Example with the default bounds of 1 to 5: a scale of 2 times a ratio of 1.5 gives 3, while
    // a ratio of 3 would give 6, which is clamped to 5.
    override fun onScaleChanged(deltaScale: Float) {
        scale = effectiveScale * deltaScale
        if (effectiveScale < minimalScale) {
            scale = minimalScale
        } else if (effectiveScale > maximalScale) {
            scale = maximalScale
        }
        publishUpdates()
    }

    override fun onRotate(deltaAngle: Float) {
        angle = effectiveAngle + deltaAngle
        publishUpdates()
    }

    // Translation is not accumulated; the listener gets this event's offset together with the
    // current total scale and angle.
    override fun onTranslate(deltaX: Float, deltaY: Float) {
        publishUpdates(deltaX, deltaY)
    }

    // Scale and rotation updates pass zero offsets. Nothing is sent until setGesturesListener has
    // been called.
    private fun publishUpdates(deltaX: Float = 0f, deltaY: Float = 0f) {
        gestureDetectorListener?.onTransformation(effectiveScale, deltaX, deltaY, effectiveAngle)
    }
}

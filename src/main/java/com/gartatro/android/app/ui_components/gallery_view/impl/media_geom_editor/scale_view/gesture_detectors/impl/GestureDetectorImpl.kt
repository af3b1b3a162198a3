/*
 * Passes each touch event first to Android's tap detector, then to the translate, scale and rotate
 * detectors, and merges their deltas into one running transformation for a
 * GestureDetectorListener. The three custom detectors call back into this class, which keeps the
 * accumulated scale, clamped between minimalScale and maximalScale, and the accumulated angle.
 * Every callback publishes the full current scale and angle, while translation is sent only as the
 * latest delta. When a gesture is disabled it reports a neutral value: 1 for scale and 0 for
 * angle.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.impl

import android.view.MotionEvent

import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.GestureDetector
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors.GestureDetectorListener

import javax.inject.Inject

class GestureDetectorImpl @Inject constructor() :
    GestureDetector,
    ScaleGestureListener,
    RotateGestureDetectorListener,
    TranslateGestureDetectorListener {
    /**
     * Scale bounds default to 1 to 5 and change only through the setters.
     */
    private var minimalScale = 1f
    private var maximalScale = 5f
    private var scale = 1f
    private var angle = 0f

    private var isScaleEnabled: Boolean = true
    private var isRotationEnabled: Boolean = true
    private var isTranslateEnabled: Boolean = true

    private var gestureDetectorListener: GestureDetectorListener? = null
    private val scaleGestureDetector = ScaleGestureDetector(this)
    private val rotateGestureDetector = RotateGestureDetector(this)
    private val translateGestureDetector = TranslateGestureDetector(this)

    /**
     * Only single-tap confirmation is overridden, so onClick fires only after Android rules out a
     * double tap.
     */
    private var androidGestureDetector = android.view.GestureDetector(
        object : android.view.GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                gestureDetectorListener?.onClick()
                return true
            }
        }
    )

    /**
     * Reads as 1 while scaling is off, so the published scale stays neutral and the stored value
     * is kept for later.
     */
    private val currentScale: Float
        get() = if (isScaleEnabled) scale else 1f

    private val currentAngle: Float
        get() = if (isRotationEnabled) angle else 0f

    override fun setGesturesListener(gestureDetectorListener: GestureDetectorListener) {
        this.gestureDetectorListener = gestureDetectorListener
    }

    override fun setMinimalScale(minimalScale: Float) {
        this.minimalScale = minimalScale
    }

    /**
     * No clamping is done here, so a value outside the bounds stays until the next pinch clamps
     * it.
     */
    override fun setCurrentScale(scale: Float) {
        this.scale = scale
    }

    override fun setMaximalScale(maximalScale: Float) {
        this.maximalScale = maximalScale
    }

    /**
     * Goes back to the minimal scale rather than 1; nothing is published until the next gesture.
     */
    override fun clear() {
        scale = minimalScale
        angle = 0f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when {
            // If the tap detector reports the event as handled, the method returns at once, so the
            // start and stop callbacks and the custom detectors are all skipped.
            androidGestureDetector.onTouchEvent(event) -> return true
            else -> when (event.action) {
                // This fires on every move event, so listeners receive onGesturesStarted
                // repeatedly during one gesture.
                MotionEvent.ACTION_MOVE -> gestureDetectorListener?.onGesturesStarted()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    gestureDetectorListener?.onGesturesStopped()
            }
        }

        // Detectors run in the order translate, scale, rotate, and a true result stops the chain;
        // the scale and rotate detectors here always return false.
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

    /**
     * Multiplies the stored scale by the finger-distance ratio and then clamps it, for example
     * scale 4 times ratio 1.5 gives 6, which becomes 5 with the default maximum.
     */
    override fun onScaleChanged(deltaScale: Float) {
        scale = currentScale * deltaScale
        when {
            currentScale < minimalScale -> scale = minimalScale
            currentScale > maximalScale -> scale = maximalScale
        }
        publishUpdates()
    }

    /**
     * The angle accumulates without wrapping, so it can grow past 360 degrees.
     */
    override fun onRotate(deltaAngle: Float) {
        angle = currentAngle + deltaAngle
        publishUpdates()
    }

    /**
     * Scale and angle are resent unchanged, so the listener always receives the full state.
     */
    override fun onTranslate(deltaX: Float, deltaY: Float) {
        publishUpdates(deltaX, deltaY)
    }

    private fun publishUpdates(deltaX: Float = 0f, deltaY: Float = 0f) {
        gestureDetectorListener?.onTransformation(currentScale, deltaX, deltaY, currentAngle)
    }
}

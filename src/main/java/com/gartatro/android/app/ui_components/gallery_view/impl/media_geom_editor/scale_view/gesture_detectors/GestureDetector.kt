/*
 * Defines a contract for turning touch events into scale, rotation and translation updates that
 * are sent to a GestureDetectorListener. It also sets scale bounds and per-gesture switches, and
 * each implementation reports whether it consumed an event.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.gesture_detectors

import android.view.MotionEvent

interface GestureDetector {
    /**
     * @param event touched event
     * @return if touched event was handled
     */
    fun onTouchEvent(event: MotionEvent): Boolean

    fun setGesturesListener(gestureDetectorListener: GestureDetectorListener)

    fun setMinimalScale(minimalScale: Float)

    fun setMaximalScale(maximalScale: Float)

    fun setCurrentScale(minimalScale: Float)

    fun enableRotation(enabled: Boolean)

    fun enableScale(enabled: Boolean)

    fun enableTranslate(enabled: Boolean)

    /**
     * Resets gesture state; in GestureDetectorImpl, scale returns to the minimal scale and the
     * angle returns to zero.
     */
    fun clear()
}

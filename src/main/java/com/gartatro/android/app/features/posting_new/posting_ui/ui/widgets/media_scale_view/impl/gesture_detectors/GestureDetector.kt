/*
 * Turns a view's touch events into clicks and scale, rotation and translation updates for a
 * listener. Scale is kept between configurable bounds, and each gesture type can be switched on or
 * off.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.gesture_detectors

import android.view.MotionEvent

interface GestureDetector {
    fun setGesturesListener(gestureDetectorListener: GestureDetectorListener)
    fun setMinimalScale(minimalScale: Float)
    fun setCurrentScale(minimalScale: Float)
    fun setMaximalScale(maximalScale: Float)
    fun clear()
    fun onTouchEvent(event: MotionEvent): Boolean
    fun enableRotation(enabled: Boolean)
    fun enableScale(enabled: Boolean)
    fun enableTranslate(enabled: Boolean)
}

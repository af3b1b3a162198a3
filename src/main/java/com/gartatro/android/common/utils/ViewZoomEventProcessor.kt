/*
 * Describes how a zoom helper is set up and fed touch events from an activity, fragment or view.
 */
package com.gartatro.android.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

interface ViewZoomEventProcessor {

    /**
     * Holds the zoom look: a layout theme, plus a shadow colour and peak alpha (default 0.9) and a
     * dismiss time in milliseconds (default 400).
     */
    data class ViewZoomEventProcessorConfig(
            @LayoutRes val themeId: Int,
            @ColorInt val shadowColor: Int = Color.BLACK,
            val maxShadowAlpha: Float = 0.9f,
            val dismissDuration: Long = 400
    )

    fun initWithConfig(config: ViewZoomEventProcessorConfig)

    /**
     * Returns the helper's result for this event, for the caller's own dispatch code to act on.
     */
    fun dispatchZoomMotionEvent(ev: MotionEvent, activity: Activity): Boolean
    fun dispatchZoomMotionEvent(ev: MotionEvent, fragment: Fragment): Boolean
    fun dispatchZoomMotionEvent(ev: MotionEvent, view: View): Boolean
}

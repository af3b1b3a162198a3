/*
 * Implements the processor by forwarding everything to the ZoomHelper singleton. Every instance,
 * and the top-level zoom functions, share that one helper's state, so configuring through any
 * instance changes all of them. Setup writes all four config values, and each dispatch overload
 * passes the event and its host straight through.
 */
package com.gartatro.android.common.utils

import android.app.Activity
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment

import com.gartatro.android.zoomhelper.ZoomHelper

class ViewZoomEventProcessorImpl: ViewZoomEventProcessor {

    /**
     * Every field is written on each call, so defaults in the config overwrite values set earlier
     * elsewhere.
     */
    override fun initWithConfig(config: ViewZoomEventProcessor.ViewZoomEventProcessorConfig) {
        ZoomHelper.getInstance().setLayoutTheme(config.themeId)
        ZoomHelper.getInstance().setShadowColor(config.shadowColor)
        ZoomHelper.getInstance().setMaxShadowAlpha(config.maxShadowAlpha)
        ZoomHelper.getInstance().setDismissDuration(config.dismissDuration)
    }

    override fun dispatchZoomMotionEvent(ev: MotionEvent, activity: Activity): Boolean {
        return ZoomHelper.getInstance().dispatchTouchEvent(ev, activity)
    }

    override fun dispatchZoomMotionEvent(ev: MotionEvent, fragment: Fragment): Boolean {
        return ZoomHelper.getInstance().dispatchTouchEvent(ev, fragment)
    }

    override fun dispatchZoomMotionEvent(ev: MotionEvent, view: View): Boolean {
        return ZoomHelper.getInstance().dispatchTouchEvent(ev, view)
    }
}

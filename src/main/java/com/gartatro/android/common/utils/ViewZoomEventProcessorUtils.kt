/*
 * Top-level shortcuts to the shared ZoomHelper, exposed to Java as ViewZoomEventProcessorKt.
 */
@file:JvmName("ViewZoomEventProcessorKt")

package com.gartatro.android.common.utils

import android.app.Activity
import android.view.MotionEvent
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import com.gartatro.android.zoomhelper.ZoomHelper

/**
 * Registers through the static ZoomHelper.addZoomableView rather than through getInstance().
 */
fun View.makeZoomable() {
    ZoomHelper.addZoomableView(this)
}

fun dispatchZoomMotionEvent(ev: MotionEvent, activity: Activity) : Boolean {
    return ZoomHelper.getInstance().dispatchTouchEvent(ev, activity)
}

fun dispatchZoomMotionEvent(ev: MotionEvent, fragment: Fragment) : Boolean {
    return ZoomHelper.getInstance().dispatchTouchEvent(ev, fragment)
}

/**
 * Sets only the theme and a fixed 400 ms dismiss time. The shadow colour and alpha keep whatever
 * values the helper already holds.
 */
fun initZoomTheme(@LayoutRes themeId: Int) {
    ZoomHelper.getInstance().setLayoutTheme(themeId)
    ZoomHelper.getInstance().setDismissDuration(400)
}

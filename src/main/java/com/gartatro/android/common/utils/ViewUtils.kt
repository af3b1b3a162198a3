/*
 * Helpers to fake a tap on a view, inflate child layouts and read the default display's pixel
 * size.
 */
package com.gartatro.android.common.utils

import android.app.Activity
import android.os.Handler
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * Waits 500 ms, then sends a down and an up event to the view's centre. Handler() binds to the
 * calling thread's looper, so the caller needs one.
 */
fun View.simulateClick() {
    Handler().postDelayed(
            {
                simulateMotionEvent(MotionEvent.ACTION_DOWN)
                simulateMotionEvent(MotionEvent.ACTION_UP)
            },
            500
    )
}

/**
 * The event time is 100 ms after the down time. Coordinates are relative to the view, so width /
 * 2f and height / 2f hit its centre.
 */
private fun View.simulateMotionEvent(action: Int) {
    dispatchTouchEvent(
            MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100,
                    action,
                    width / 2f,
                    height / 2f,
                    0
            )
    )
}

/**
 * The parent supplies layout params. With the default attachToRoot = false, the inflated view is
 * returned without being added.
 */
fun ViewGroup.inflate(@LayoutRes layoutResId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, attachToRoot)
}

fun Activity.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

fun Activity.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

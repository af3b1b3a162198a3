/*
 * Double-tap detection for views. A touch listener passes every MotionEvent to a GestureDetector,
 * and that detector's onDoubleTap runs the callback with the target view. For a ViewPager2, the
 * listener goes on its first child. Each event is handed to that child before detection, so paging
 * still works.
 */
package com.gartatro.android.common_ui.extensions

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.viewpager2.widget.ViewPager2

@SuppressLint("ClickableViewAccessibility")
fun View.setOnDoubleClickListener(callback: (View) -> Boolean) {
    setOnTouchListener(object : View.OnTouchListener {
        // The detector is built once per listener, so it keeps its tap-timing state between events
        // and can see two taps as a double tap.
        val gestureDetector = getDoubleClickGestureDetector(view = this@setOnDoubleClickListener, callback)

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            return gestureDetector.onTouchEvent(event)
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
fun ViewPager2.setOnDoubleClickListener(callback: (View) -> Boolean) {
    // This is null if the pager has no child yet, and then no listener is attached at all.
    val rv = getChildAt(0)
    rv?.setOnTouchListener(object : View.OnTouchListener {
        val gestureDetector = getDoubleClickGestureDetector(view = this@setOnDoubleClickListener, callback)

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            // The child's own handling runs first and its result is ignored, so paging keeps
            // working whatever the detector returns.
            v?.onTouchEvent(event)
            return gestureDetector.onTouchEvent(event)
        }
    })
}

/**
 * The callback always receives the view passed here, which for ViewPager2 is the pager rather than
 * the child that got the touch.
 */
private fun getDoubleClickGestureDetector(view: View, callback: (View) -> Boolean) =
        GestureDetector(
                view.context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDoubleTap(e: MotionEvent): Boolean = callback.invoke(view)
                }
        )

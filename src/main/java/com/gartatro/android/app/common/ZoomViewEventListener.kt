/*
 * Contract for passing a motion event on to a zoom view, returning a Boolean result.
 */
package com.gartatro.android.app.common

import android.view.MotionEvent

interface ZoomViewEventListener {
    fun dispatchEvent(event: MotionEvent): Boolean
}

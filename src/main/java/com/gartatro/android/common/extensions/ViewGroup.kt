/*
 * Runs a block once on the next global layout pass, then removes its own listener so later layouts
 * don't repeat it.
 */
package com.gartatro.android.common.extensions

import android.view.ViewGroup
import android.view.ViewTreeObserver

fun ViewGroup.onGlobalLayoutListener(block: () -> Unit) {
    val listener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                block()
                this@onGlobalLayoutListener.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    viewTreeObserver.addOnGlobalLayoutListener(listener)

}

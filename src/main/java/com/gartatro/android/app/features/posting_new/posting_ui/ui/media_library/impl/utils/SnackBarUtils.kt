/*
 * Works out a view's status bar height in pixels: it reads the platform status_bar_height
 * dimension, or scales 24dp by the display density when that dimension is missing.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.utils

import android.annotation.SuppressLint
import android.view.View

@SuppressLint("InternalInsetResource")
private fun View.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when no resource matches, which selects the fallback; at density
    // 2.75 that gives (24 * 2.75).toInt() = 66 px.
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        // Fallback when the system dimension is not available
        val dp = 24
        (dp * resources.displayMetrics.density).toInt()
    }
}

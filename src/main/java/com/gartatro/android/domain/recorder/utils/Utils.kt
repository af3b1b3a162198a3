/*
 * Screen-size helpers read the default display's metrics, and the height helpers derive a height
 * from a width and a ratio.
 */
package com.gartatro.android.domain.recorder.utils

import android.app.Activity
import android.util.DisplayMetrics

fun Activity.getScreenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Activity.getScreenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Rounds an odd result down; e.g. width 1080 with ratio 1.7 gives 635, which is returned as 634.
 */
fun getEvenHeightWithAspectRatio(width: Int, aspectRatio: Float): Int {
    val height = getHeightWithAspectRatio(width, aspectRatio)
    return if (height % 2 != 0) height - 1 else height
}


/**
 * Truncates toward zero; a ratio of 0 returns 0 instead of dividing.
 */
fun getHeightWithAspectRatio(width: Int, aspectRatio: Float): Int {
    return if (aspectRatio != 0f) {
        (width / aspectRatio).toInt()
    } else {
        0
    }
}

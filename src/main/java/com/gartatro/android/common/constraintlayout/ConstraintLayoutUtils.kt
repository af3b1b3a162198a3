package com.gartatro.android.common.constraintlayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.gartatro.android.common.extensions.Priority

/**
 * Sets ratio between child view's width and height.
 *
 * @param childViewId View which ratio width and height depends on.
 * @param width Width.
 * @param height Height.
 * @param priority This decides which value will be adjusted to keep the ratio.
 */
fun ConstraintLayout.setViewAspectRatio(
    childViewId: Int,
    width: Int,
    height: Int,
    priority: Priority? = null
) {
    // Clone the current constraints first so applyTo keeps all other constraints and changes only
    // this ratio.
    ConstraintSet().run {
        clone(this@setViewAspectRatio)
        // Example: width 16, height 9, Priority.HEIGHT gives "H,16:9"; a null priority gives
        // "16:9".
        setDimensionRatio(childViewId, "${convertPriority2String(priority)}$width:$height")
        applyTo(this@setViewAspectRatio)
    }
}

/**
 * Sets ratio between child view's width and height.
 *
 * @param childViewId View which ratio width and height depends on.
 * @param ratio The ratio between width and height.
 * @param priority This decides which value will be adjusted to keep the ratio.
 * */
fun ConstraintLayout.setViewAspectRatio(
    childViewId: Int,
    ratio: Double,
    priority: Priority? = null
) {
    ConstraintSet().run {
        clone(this@setViewAspectRatio)
        // A single number is read as width divided by height, so 1.5 gives "1.5".
        setDimensionRatio(childViewId, "${convertPriority2String(priority)}${ratio.toFloat()}")
        applyTo(this@setViewAspectRatio)
    }
}

/**
 * The prefix names the side adjusted to keep the ratio; null adds no prefix.
 */
private fun convertPriority2String(priority: Priority?): String {
    return when (priority) {
        Priority.WIDTH -> "W,"
        Priority.HEIGHT -> "H,"
        else -> ""
    }
}

/*
 * Reads rounded-corner and baseline settings from XML attributes. It applies rounded corners to
 * any View by installing an outline provider and turning on outline clipping. The corner_radius
 * attribute is first parsed as an aspect-ratio string with a priority, and only if that fails is
 * it read as a pixel dimension. The radius is computed inside getOutline, so a ratio-based radius
 * follows the view's current width or height each time the outline is queried.
 */
package com.gartatro.android.widgets.rounded_view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import com.gartatro.android.common.extensions.Priority
import com.gartatro.android.common.extensions.anyOf
import com.gartatro.android.common.extensions.isValidAspectRatio
import com.gartatro.android.common.extensions.readAspectRatio
import com.gartatro.android.common.extensions.readPriority
import com.gartatro.android.widgets.R
import kotlin.math.roundToInt

/**
 * Returns the resource id set in useBaselineOf, or -1 when the attribute is absent; the typed
 * array is recycled even if reading throws.
 */
@Suppress("DEPRECATION")
fun readUseBaselineOfAttr(context: Context, attrs: AttributeSet?, defStyleAttr: Int): Int {
    val attrArray = context.obtainStyledAttributes(attrs, R.styleable.BaselineView, defStyleAttr, 0)
    try {
        return attrArray.getResourceId(R.styleable.BaselineView_useBaselineOf, -1)
    } finally {
        attrArray.recycle()
    }
}

@Suppress("DEPRECATION")
fun readCornerRadiusAttr(
    roundedView: RoundedView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    val attrArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedView, defStyleAttr, 0)
    try {
        val roundedCorners = readCornerAttr(attrArray)
        val cornerRadiusAspectRatio = readCornerRadiusAspectRatio(attrArray)
        // A parsed aspect ratio wins; otherwise the same attribute is read as a dimension,
        // defaulting to 0 pixels.
        cornerRadiusAspectRatio?.let { aspectRatio ->
            roundedView.setCornerRadius(aspectRatio, roundedCorners)
        } ?: run {
            val cornerRadiusSize = readCornerRadiusPixelSize(attrArray)
            roundedView.setCornerRadius(cornerRadiusSize, roundedCorners)
        }
    } finally {
        attrArray.recycle()
    }
}

private fun readCornerRadiusAspectRatio(attrArray: TypedArray): AspectRatio? {
    val strValue = attrArray.getString(R.styleable.RoundedView_corner_radius)
    // A result of -1.0 from readAspectRatio means no ratio was found, so the caller falls back to
    // a pixel size.
    val aspectRatio = readAspectRatio(strValue)
        .takeIf { it != -1.0 }
        ?: return null

    val priority = readPriority(strValue) ?: return null

    return AspectRatio(aspectRatio, priority)
}

private fun readCornerRadiusPixelSize(attrArray: TypedArray): Float {
    return attrArray.getDimensionPixelSize(R.styleable.RoundedView_corner_radius, 0)
        .toFloat()
}

private fun readCornerAttr(attrArray: TypedArray): Set<Corner> {
    // Values 1 to 4 pick a single corner and 5 to 8 a side pair; 0, the default, and any other
    // value round all four corners.
    return when (attrArray.getInt(R.styleable.RoundedView_corner, 0)) {
        1 -> setOf(Corner.TOP_LEFT)
        2 -> setOf(Corner.TOP_RIGHT)
        3 -> setOf(Corner.BOTTOM_LEFT)
        4 -> setOf(Corner.BOTTOM_RIGHT)
        5 -> Corner.leftCorners
        6 -> Corner.topCorners
        7 -> Corner.rightCorners
        8 -> Corner.bottomCorners
        else -> Corner.allCorners
    }
}

fun View.setCornerRadius(
    cornerRadiusPixelSize: Float,
    roundedCorners: Set<Corner> = Corner.allCorners
) {
    initRoundedCornersOutlineProvider(roundedCorners) { cornerRadiusPixelSize }
}

fun View.setCornerRadius(
    priority: Priority,
    aspectRatio: Double,
    roundedCorners: Set<Corner> = Corner.allCorners
) {
    // An invalid ratio returns early and leaves any existing outline provider in place.
    aspectRatio.takeIf { isValidAspectRatio(it) } ?: return

    initRoundedCornersOutlineProvider(roundedCorners) { view ->
        val cornerRadius = when (priority) {
            // For example, a width of 200 with a ratio of 0.1 gives a radius of 20 pixels.
            Priority.WIDTH -> view.width.toFloat()
            Priority.HEIGHT -> view.height.toFloat()
        }
            .times(aspectRatio.toFloat())
        cornerRadius
    }
}

private fun View.initRoundedCornersOutlineProvider(
    roundedCorners: Set<Corner>,
    cornerRadiusPixelSize: (View) -> Float
) {
    val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val cornerRadius = cornerRadiusPixelSize.invoke(view)
            // Sides without rounded corners are pushed out by the radius so their rounding is clipped away
            val left = if (roundedCorners.anyOf(Corner.leftCorners)
            ) 0 else (-cornerRadius).roundToInt()
            val top = if (roundedCorners.anyOf(Corner.topCorners)
            ) 0 else (-cornerRadius).roundToInt()
            // With a width of 100 and a radius of 10, an unmatched right side ends at 110, so the
            // rounded arc lies outside the view and that edge stays square.
            val right = if (roundedCorners.anyOf(Corner.rightCorners)
            ) view.width else (view.width + cornerRadius).roundToInt()
            val bottom = if (roundedCorners.anyOf(Corner.bottomCorners)
            ) view.height else (view.height + cornerRadius).roundToInt()
            outline.setRoundRect(left, top, right, bottom, cornerRadius)
        }
    }
    this.outlineProvider = outlineProvider
    // Without clipToOutline the outline only shapes the shadow, and the content would not be cut
    // to the rounded shape.
    this.clipToOutline = true
}

/*
 * Contract for views with rounded corners, set as a fixed pixel radius, optionally animated, or as
 * a fraction of the view's size.
 */
package com.gartatro.android.widgets.rounded_view

interface RoundedView {
    val cornerRadius: Float

    fun setCornerRadius(
        cornerRadiusPixelSize: Float,
        roundedCorners: Set<Corner> = Corner.allCorners,
        animateWith: RoundedCornersAnimation? = null
    )

    fun setCornerRadius(
        cornerRadiusAspectRatio: AspectRatio,
        roundedCorners: Set<Corner> = Corner.allCorners
    )
}

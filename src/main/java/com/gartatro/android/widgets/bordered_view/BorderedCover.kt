/*
 * Draws only a border over an otherwise empty View, getting rounded-corner behavior and border
 * drawing from two delegates that implement RoundedView and BorderedView through Kotlin
 * delegation. Both delegates are bound to this view in init, which reads their attributes.
 * setCornerRadius keeps the two delegates' radii equal, and onDraw paints the border after the
 * view's own drawing.
 */
package com.gartatro.android.widgets.bordered_view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.gartatro.android.widgets.rounded_view.AspectRatio
import com.gartatro.android.widgets.rounded_view.Corner
import com.gartatro.android.widgets.rounded_view.RoundedCornersAnimation
import com.gartatro.android.widgets.rounded_view.RoundedView
import com.gartatro.android.widgets.rounded_view.RoundedViewDelegate

class BorderedCover @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val roundedViewDelegate: RoundedViewDelegate = RoundedViewDelegate(),
    private val borderedViewDelegate: BorderedViewDelegate = BorderedViewDelegate()
) : View(context, attrs, defStyleAttr),
    RoundedView by roundedViewDelegate,
    BorderedView by borderedViewDelegate {

    /**
     * Both delegates receive this view so their setters can invalidate it.
     */
    init {
        roundedViewDelegate.init(this, context, attrs, defStyleAttr)
        borderedViewDelegate.init(this, context, attrs, defStyleAttr)
    }

    fun applyBorderedAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        borderedViewDelegate.applyBorderAttrs(context, attrs, defStyleAttr)
    }

    /**
     * Overridden so the border's radius follows the rounded corners' radius; the border radius is
     * set without the animation.
     */
    override fun setCornerRadius(
        cornerRadiusPixelSize: Float,
        roundedCorners: Set<Corner>,
        animateWith: RoundedCornersAnimation?
    ) {
        roundedViewDelegate.setCornerRadius(cornerRadiusPixelSize, roundedCorners, animateWith)
        borderedViewDelegate.setBorderCornerRadiusPx(cornerRadiusPixelSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A zero-sized view has nothing to outline, so drawing is skipped.
        if (width > 0 && height > 0) {
            borderedViewDelegate.drawBorder(canvas)
        }
    }
}

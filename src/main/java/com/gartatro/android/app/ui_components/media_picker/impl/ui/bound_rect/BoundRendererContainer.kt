/*
 * A FrameLayout that paints a translucent rounded rectangle over its children after they are
 * drawn, inset from every edge by boundBorder. Fill color, curve fraction, alpha and inset come
 * from XML attributes, with the file constants as defaults. The fields are read on each draw pass,
 * so values changed at runtime take effect the next time the view draws.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.bound_rect

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.gartatro.android.app.ui_components.media_picker.R
import com.gartatro.android.core_new.domain.map_renderrer.impl.drawBounds

private const val DEFAULT_BOUND_FILL_COLOR = Color.BLACK
private const val DEFAULT_BOUND_CURVED_SEGMENT_PART = 0.3125f
private const val DEFAULT_BOUND_ALPHA = 0.33f

internal class BoundRendererContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var boundFillColor: Int = DEFAULT_BOUND_FILL_COLOR
    var boundCurvedSegmentPart: Float = DEFAULT_BOUND_CURVED_SEGMENT_PART
    var boundAlpha: Float = DEFAULT_BOUND_ALPHA
    var boundBorder: Int = 0

    /**
     * Each attribute read falls back to the field's current value, so an attribute missing from
     * XML keeps the constant default.
     */
    init {
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.BoundRendererContainer, defStyleAttr, 0)
        try {
            boundFillColor =
                typeArray.getColor(R.styleable.BoundRendererContainer_boundFillColor, boundFillColor)
            boundCurvedSegmentPart = typeArray.getFloat(
                R.styleable.BoundRendererContainer_boundCurvedSegmentPart,
                boundCurvedSegmentPart
            )
            boundAlpha = typeArray.getFloat(R.styleable.BoundRendererContainer_boundAlpha, boundAlpha)
            boundBorder =
                typeArray.getDimensionPixelSize(R.styleable.BoundRendererContainer_boundBorder, boundBorder)
        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            typeArray.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // The children are drawn first so that the bound is painted on top of them.
        super.dispatchDraw(canvas)
        if (canvas != null) drawBounds(canvas)
    }

    private fun drawBounds(canvas: Canvas) {
        // Corners run clockwise from top-left, each inset by boundBorder; for example, a 100x50
        // canvas with a border of 4 gives (4,4), (96,4), (96,46) and (4,46). Border width and
        // color are passed as zero, so only fill, alpha and curve come from this view.
        drawBounds(
            polygon = listOf(
                PointF(
                    boundBorder.toFloat(),
                    boundBorder.toFloat()
                ),
                PointF(
                    canvas.width.toFloat() - boundBorder,
                    boundBorder.toFloat()
                ),
                PointF(
                    canvas.width.toFloat() - boundBorder,
                    canvas.height.toFloat() - boundBorder
                ),
                PointF(
                    boundBorder.toFloat(),
                    canvas.height.toFloat() - boundBorder
                )
            ),
            borderWidthInPixels = 0,
            borderColor = 0,
            fillColor = boundFillColor,
            alpha = boundAlpha,
            curvedSegmentPart = boundCurvedSegmentPart,
            canvas = canvas
        )
    }
}

/*
 * Keeps a stroke Paint and a corner radius for drawing a rounded border around the View it is
 * bound to. init binds the view and reads the border attributes, which go through the same setters
 * used at run time. Every setter invalidates the bound view so the next draw pass picks up the
 * change. drawBorder is called from the host's onDraw with that view's canvas.
 */
package com.gartatro.android.widgets.bordered_view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleableRes
import com.gartatro.android.widgets.R

/**
 * Sentinel default for attribute reads.
 */
private const val NO_VALUE = -1

class BorderedViewDelegate : BorderedView {
    /**
     * Null until init, so setters called earlier only store the value.
     */
    private var view: View? = null
    private val borderPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private var cornerRadiusPx: Float = 0f

    fun init(view: View, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        this.view = view
        applyBorderAttrs(context, attrs, defStyleAttr)
        view.invalidate()
    }

    override fun setBorderCornerRadiusPx(cornerRadiusPx: Float) {
        this.cornerRadiusPx = cornerRadiusPx
        view?.invalidate()
    }

    override fun setBorderWidthPx(borderWidthPx: Float) {
        // The stroke is centered on the rectangle edge at the canvas bounds, so half of it lies
        // outside; doubling keeps the inner half equal to the requested width, e.g. 2px requested
        // gives a 4px stroke with 2px inside.
        borderPaint.strokeWidth = borderWidthPx * 2
        view?.invalidate()
    }

    override fun setBorderColor(@ColorInt borderColor: Int) {
        borderPaint.color = borderColor
        view?.invalidate()
    }

    override fun drawBorder(canvas: Canvas) {
        // A fresh Paint has stroke width 0, so nothing is drawn until a width is set.
        if (borderPaint.strokeWidth == 0f) return

        canvas.drawRoundRect(
            0f,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat(),
            cornerRadiusPx,
            cornerRadiusPx,
            borderPaint
        )
    }

    fun applyBorderAttrs(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BorderedView,
            defStyleAttr,
            0
        )
        try {
            typedArray.readAndApplyColor(R.styleable.BorderedView_border_color, onColorSet = ::setBorderColor)
            typedArray.readAndApplyDimension(R.styleable.BorderedView_border_width) { setBorderWidthPx(it.toFloat()) }
            typedArray.readAndApplyDimension(R.styleable.BorderedView_border_corner_radius) { setBorderCornerRadiusPx(it.toFloat()) }
        } finally {
            typedArray.recycle()
        }
    }

    private fun TypedArray.readAndApplyColor(
        @StyleableRes colorAttrId: Int,
        onColorSet: (Int) -> Unit
    ) {
        // The sentinel is itself a valid color int, so presence is checked with hasValue rather
        // than by comparing the result.
        val color = getColor(colorAttrId, NO_VALUE)
        if (hasValue(colorAttrId)) {
            onColorSet(color)
        }
    }

    private fun TypedArray.readAndApplyDimension(
        @StyleableRes dimensionAttrId: Int,
        onDimensionSet: (Int) -> Unit
    ) {
        val dimensionPixelSize = getDimensionPixelSize(dimensionAttrId, NO_VALUE)
        // Absent dimensions return the sentinel and leave the paint and radius unchanged.
        if (dimensionPixelSize != NO_VALUE) {
            onDimensionSet(dimensionPixelSize)
        }
    }
}

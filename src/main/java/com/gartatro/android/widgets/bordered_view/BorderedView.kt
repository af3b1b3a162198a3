/*
 * Contract for views that draw a rounded border and accept its color, width and corner radius.
 */
package com.gartatro.android.widgets.bordered_view

import android.graphics.Canvas
import androidx.annotation.ColorInt

interface BorderedView {
    fun drawBorder(canvas: Canvas)

    fun setBorderColor(@ColorInt borderColor: Int)
    fun setBorderWidthPx(borderWidthPx: Float)
    fun setBorderCornerRadiusPx(cornerRadiusPx: Float)
}

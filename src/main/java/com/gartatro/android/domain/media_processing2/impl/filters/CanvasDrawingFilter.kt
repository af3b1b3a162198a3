/*
 * Contract for drawing onto a Canvas from input data of type T.
 */
package com.gartatro.android.domain.media_processing2.impl.filters

import android.graphics.Canvas

interface CanvasDrawingFilter<T> {
    fun draw(canvas: Canvas, data: T)
}

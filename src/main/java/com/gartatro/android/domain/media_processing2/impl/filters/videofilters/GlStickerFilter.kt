/*
 * Draws a sticker bitmap onto the overlay canvas supplied by GlOverlayFilter, placed by a
 * Position.
 */
package com.gartatro.android.domain.media_processing2.impl.filters.videofilters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

import com.gartatro.android.domain.media_composer.filter.GlOverlayFilter

class GlStickerFilter(
    private val bitmap: Bitmap,
    private val position: Position,
) : GlOverlayFilter() {

    override fun drawCanvas(canvas: Canvas) {
        // A recycled bitmap cannot be drawn, so nothing is drawn.
        if (bitmap.isRecycled) {
            return
        }

        val matrix = Matrix()
        // With pre-concatenation, each pixel is rotated, then scaled, then translated, so left 0.5
        // on a 1080-wide canvas puts the bitmap's corner at x 540.
        matrix.setTranslate(canvas.width * position.left, canvas.height * position.top)
        matrix.preScale(position.scale, position.scale)
        matrix.preRotate(position.angle)
        canvas.drawBitmap(bitmap, matrix, null)
    }

    data class Position(
        val left: Float,
        val top: Float,
        val scale: Float,
        val angle: Float,
    )
}

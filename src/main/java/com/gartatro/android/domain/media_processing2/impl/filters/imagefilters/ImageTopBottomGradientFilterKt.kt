/*
 * Builds Bitmap-to-Bitmap functions for one MediaFrame. The gradient function paints
 * TopBottomGradientFilter onto the input bitmap in place and returns that same bitmap. The frame
 * function allocates a new bitmap of the bounding-box size and draws the input into it through the
 * frame matrix.
 */
@file:JvmName("ImageTopBottomGradientFilterKt")

package com.gartatro.android.domain.media_processing2.impl.filters.imagefilters

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.gartatro.android.domain.media_processing2.impl.filters.TopBottomGradientFilter
import com.gartatro.android.domain.media_processing2.impl.filters.model.MediaFrame
import com.gartatro.android.domain.media_processing2.impl.utils.BackgroundColors

fun createImageTopBottomGradientFilter(
    frame: MediaFrame,
    backgroundColors: BackgroundColors,
): (Bitmap) -> Bitmap {

    // Canvas(bitmap) draws straight into the input, so the bitmap passed in must be mutable.
    return { bitmap ->
        TopBottomGradientFilter(frame)
            .draw(
                Canvas(bitmap),
                backgroundColors,
            )

        bitmap
    }
}

fun createImageDrawToFrameFilter(
    frame: MediaFrame,
): (Bitmap) -> Bitmap {

    // The input is left unchanged here, and any content the matrix maps outside the bounding box
    // is clipped.
    return { bitmap ->

        val outputBitmap = Bitmap.createBitmap(
            frame.boundingBox.width,
            frame.boundingBox.height,
            bitmap.config,
        )

        val r = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).apply {
            frame.matrix.mapRect(this)
        }

        Canvas(outputBitmap)
            .drawBitmap(
                bitmap,
                frame.matrix,
                Paint(Paint.FILTER_BITMAP_FLAG)
            )

        outputBitmap
    }
}

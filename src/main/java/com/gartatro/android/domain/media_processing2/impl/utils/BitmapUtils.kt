/*
 * Finds the dominant color of a thin strip at a bitmap's top and at its bottom to build
 * BackgroundColors. Each strip is cropped and analysed by Palette inside its own Single, and the
 * two Singles are zipped so that a result is emitted only after both finish. baseColor fills both
 * dark entries and also stands in for any strip with no dominant swatch.
 */
package com.gartatro.android.domain.media_processing2.impl.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import androidx.palette.graphics.Palette
import io.reactivex.Single
import kotlin.math.min

internal fun getDominantColorForBitmapArea(
    bitmap: Bitmap,
    rect: Rect,
    baseColor: Int
): Single<Int> {
    return Single.create<Int> { emitter ->

        val height = rect.height()
        val width = rect.width()
        val cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, width, height)

        val task = Palette.from(cropped).generate { palette ->
            emitter.onSuccess(palette?.dominantSwatch?.rgb ?: baseColor)
            // createBitmap may return the source itself; only recycle a real copy
            if (bitmap != cropped) {
                cropped.recycle()
            }
        }

        emitter.setCancellable { task.cancel(true) }
    }
}

internal fun createBackgroundColorsForBitmap(
    bitmap: Bitmap,
    baseColor: Int = Color.BLACK,
    analiseAreaSize: Int = 10
): Single<BackgroundColors> {
    // Capping the strip at half the height keeps the top and bottom strips from overlapping; with
    // a height of 15 and a size of 10, each strip is 7 rows.
    val areaSize = min(analiseAreaSize, bitmap.height / 2)

    val topArea = getDominantColorForBitmapArea(
        bitmap,
        Rect(0, 0, bitmap.width, areaSize),
        baseColor
    )
    val bottomArea = getDominantColorForBitmapArea(
        bitmap,
        Rect(0, bitmap.height - areaSize, bitmap.width, bitmap.height),
        baseColor
    )
    return Single.zip(topArea, bottomArea) { topDominantColor, bottomDominantColor ->
        BackgroundColors(
            topDark = baseColor,
            topBorder = topDominantColor,
            bottomBorder = bottomDominantColor,
            bottomDark = baseColor
        )
    }
}

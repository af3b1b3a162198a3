/*
 * Turns drawable resources into bitmaps, rotates and mirrors bitmaps, and builds gradient
 * backgrounds from a bitmap's colors. Rotation and flipping are returned as `(Bitmap) -> Bitmap`
 * functions so that `transformImage` can chain them and recycle each bitmap that gets replaced.
 * For a background, the Palette library analyses the bitmap asynchronously inside an RxJava
 * `Single`. The resulting swatch colors are padded to at least two entries and then handed to a
 * `GradientDrawable`.
 */
package com.gartatro.android.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import io.reactivex.Single

/**
 * A `BitmapDrawable` hands back its own bitmap, and every other drawable type is rendered onto a
 * new bitmap; a missing resource (a null drawable) throws.
 */
fun getBitmap(context: Context, drawableResId: Int): Bitmap =
    when (val drawable = ContextCompat.getDrawable(context, drawableResId)) {
        is BitmapDrawable -> drawable.bitmap
        null -> throw IllegalArgumentException("Unsupported drawable type")
        else -> getBitmap(drawable)
    }

fun getBitmap(vectorDrawable: Drawable): Bitmap {
    // Size comes from the intrinsic dimensions, so a drawable reporting -1 makes `createBitmap`
    // throw.
    val bitmap =
        Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds must be set before `draw`, otherwise the drawable paints into its default empty
    // bounds.
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)
    return bitmap
}

fun Bitmap.aspectRatio(): Double =
    if (height == 0) Double.MAX_VALUE else width.toDouble() / height

fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    // For 90 or 270 degrees the result's width and height are swapped, e.g. 400x300 becomes
    // 300x400.
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
}

fun rotateBitmap(angle: Float): (Bitmap) -> Bitmap = { source ->
    rotateBitmap(source, angle)
}

fun flipBitmapHorizontally(): (Bitmap) -> Bitmap = { source: Bitmap ->
    val matrix = Matrix()
    matrix.postScale(-1f, 1f, source.width / 2f, source.height / 2f)
    Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
}

// Applies the transformers in order, recycling every intermediate bitmap that was replaced
fun transformImage(vararg transformers: (Bitmap) -> Bitmap): (Bitmap) -> Bitmap = { source: Bitmap ->
    transformers.fold(source) { acc, func ->
        val bitmap = func(acc)
        // The source itself is recycled too once the first transformer replaces it; only a
        // transformer returning its input keeps that bitmap alive.
        if (acc != bitmap) {
            acc.recycle()
        }
        bitmap
    }
}

fun createBackgroundForBitmap(
    bitmap: Bitmap,
    baseColor: Int,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): Single<Drawable> =
    createBackgroundGradientColorsForBitmap(bitmap, baseColor)
        .map { colors ->
            GradientDrawable(gradientOrientation, colors.toIntArray())
        }

fun createBackgroundGradientColorsForBitmap(bitmap: Bitmap, baseColor: Int): Single<List<Int>> =
    Single.create { emitter ->
        val future = Palette.from(bitmap)
            .generate { palette ->
                palette?.let {
                    // The light muted swatch goes first, so it becomes the gradient's starting
                    // color.
                    emitter.onSuccess(
                        fixGradientBackgroundColorsForPalette(
                            baseColor,
                            palette.lightMutedSwatch,
                            palette.mutedSwatch
                        )
                    )
                } ?: emitter.onError(Exception("Can not detect color profile"))
            }
        // Disposing the `Single` cancels the still-running palette task.
        emitter.setCancellable { future.cancel(true) }
    }

// A gradient needs at least two colors, so missing swatches are filled up
private fun fixGradientBackgroundColorsForPalette(baseColor: Int, vararg swatch: Palette.Swatch?): List<Int> {
    var swatches = swatch.filterNotNull().map { it.rgb }
    swatches = when {
        // Example: only the muted swatch is found, giving [muted, muted]; neither swatch gives
        // [baseColor, baseColor].
        swatches.size > 1 -> swatches
        swatches.size == 1 -> listOf(swatches[0], swatches[0])
        else -> listOf(baseColor, baseColor)
    }
    return swatches
}

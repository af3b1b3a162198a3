/*
 * Picks the camera output size for a lens whose width-to-height ratio is closest to a target. The
 * sizes are grouped by lens-facing key and oriented before they are compared. The file also has
 * helpers to rotate and filter sizes and to collect values into sets per key.
 */
package com.gartatro.android.common.utils

import android.util.Size
import com.gartatro.android.common.utils.Orientation.LANDSCAPE
import com.gartatro.android.common.utils.Orientation.PORTRAIT
import kotlin.math.abs

fun getPreferredResolution(
    resolutions: Map<Int, Set<Size>>,
    lensFacing: Int,
    aspectRatioOriented: Double,
    orientation: Orientation = PORTRAIT
) = resolutions[lensFacing]
    ?.map {
        // PORTRAIT swaps sides, so 1920x1080 becomes 1080x1920 and the target should be a portrait
        // ratio like 0.5625.
        it.orient(orientation)
    }
    ?.sortedByDescending {
        // `minByOrNull` keeps the first of equal minima, so with larger sizes first, 1920x1080
        // wins over 1280x720.
        maxOf(it.width, it.height)
    }
    ?.minByOrNull(aspectRatioSelector(aspectRatioOriented))

fun Size.rotate(rotation: Int) =
    when (rotation) {
        0, 180 -> this
        90, 270 -> Size(height, width)
        else -> throw IllegalStateException("Supported only set of angles [0, 90, 180, 270]")
    }

fun heightFilter(maxDimension: Int): (Size) -> Boolean = { size: Size ->
    size.height < maxDimension && size.width < maxDimension
}

private fun aspectRatioSelector(aspectRatio: Double): (Size) -> Double =
    { size: Size ->
        abs(aspectRatio - size.width.toDouble() / size.height)
    }

fun Size.orient(orientation: Orientation): Size =
    when (orientation) {
        LANDSCAPE -> this
        PORTRAIT -> Size(height, width)
    }

fun Size.aspectRatio(): Double =
    if (height == 0) Double.MAX_VALUE else width.toDouble() / height

fun <K, V> MutableMap<K, MutableSet<V>>.putToSubSet(key: K, value: V) {
    if (!this.containsKey(key)) {
        // The set is created on first use, keeps insertion order and ignores duplicates.
        this[key] = LinkedHashSet()
    }
    this[key]?.add(value)
}

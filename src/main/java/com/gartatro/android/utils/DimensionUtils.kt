/*
 * Computes width-to-height ratios and picks, from a list of sizes, the ratio closest to the
 * preferred 3:4, skipping sizes with zero height.
 */
package com.gartatro.android.utils

import com.gartatro.android.app.common_models.Dimensions
import kotlin.math.abs

const val PREFERRED_MEDIA_ASPECT_RATIO = 3.0 / 4.0

/**
 * Returns the aspect ratio closest to [PREFERRED_MEDIA_ASPECT_RATIO], or null if none can be calculated.
 */
fun fixPreviewAspectRatio(list: List<Dimensions>) = list
    .mapNotNull { calculateAspectRatio(it) }
    .reduceOrNull { accl, item ->
        val accItem = nearestAspectRatioSelector(accl)
        val resItem = nearestAspectRatioSelector(item)
        // Keeps the accumulated ratio on ties, so the earlier one wins; for example, ratios 0.5625
        // and 0.75 have distances 0.1875 and 0, so 0.75 is returned.
        if(accItem > resItem) item
        else accl
    }

private fun nearestAspectRatioSelector(aspectRatio: Double) = abs(aspectRatio - PREFERRED_MEDIA_ASPECT_RATIO)

fun calculateAspectRatio(dimensions: Dimensions) = calculateAspectRatio(dimensions.width, dimensions.height)

fun calculateAspectRatio(width: Int, height: Int) = if (height != 0) width.toDouble() / height.toDouble() else null

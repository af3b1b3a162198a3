package com.gartatro.android.domain.media_composer

/**
 * Placement of the source frame in the output frame: [scale] on top of fitting the source to the
 * output width, [rotate] in degrees, [translateX] and [translateY] as fractions of the output
 * size, and the source size in pixels.
 */
data class FillModeCustomItem(
    val scale: Float,
    val rotate: Float,
    val translateX: Float,
    val translateY: Float,
    val videoWidth: Float,
    val videoHeight: Float
)

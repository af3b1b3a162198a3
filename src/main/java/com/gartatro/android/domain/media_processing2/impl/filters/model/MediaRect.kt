/*
 * Represents a shape as an ordered point list, measuring width and height as the spread of its
 * coordinates.
 */
package com.gartatro.android.domain.media_processing2.impl.filters.model

data class MediaRect(
    val points: List<MediaPoint>,
) {

    constructor(left: Float, top: Float, right: Float, bottom: Float) : this(
        listOf(
            MediaPoint(posX = left, posY = top),
            MediaPoint(posX = right, posY = top),
            MediaPoint(posX = right, posY = bottom),
            MediaPoint(posX = left, posY = bottom),
        )
    )

    /**
     * Points at x 2, 10, 10, 2 give width 8, and an empty list throws.
     */
    fun width(): Float {
        val x = points.maxOf { it.posX }
        val xMin = points.minOf { it.posX }
        return x - xMin
    }

    fun height(): Float {
        val y = points.maxOf { it.posY }
        val yMin = points.minOf { it.posY }
        return y - yMin
    }
}

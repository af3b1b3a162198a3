/*
 * Holds four ARGB colors ordered from top to bottom. Each is wrapped in ColorRGBA so that whole
 * sets can be blended channel by channel and turned back into packed ints.
 */
package com.gartatro.android.domain.media_processing2.impl.utils

class BackgroundColors(
    val topDark: ColorRGBA,
    val topBorder: ColorRGBA,
    val bottomBorder: ColorRGBA,
    val bottomDark: ColorRGBA
) {
    constructor(topDark: Int, topBorder: Int, bottomBorder: Int, bottomDark: Int) : this(
        ColorRGBA(topDark),
        ColorRGBA(topBorder),
        ColorRGBA(bottomBorder),
        ColorRGBA(bottomDark)
    )

    /**
     * Blends each of the four colors on its own through ColorRGBA.mixWith; a scale of 0 gives this
     * set's values and a scale of 1 gives other's.
     */
    fun mix(other: BackgroundColors, scale: Float): BackgroundColors {
        return BackgroundColors(
            topDark.mixWith(other.topDark, scale),
            topBorder.mixWith(other.topBorder, scale),
            bottomBorder.mixWith(other.bottomBorder, scale),
            bottomDark.mixWith(other.bottomDark, scale)
        )
    }

    /**
     * The order matches the constructor: topDark, topBorder, bottomBorder, bottomDark.
     */
    fun toColorList(): IntArray {
        return listOf(
            topDark.color,
            topBorder.color,
            bottomBorder.color,
            bottomDark.color
        ).toIntArray()
    }

    override fun toString(): String {
        return "${topDark}|${topBorder}|${bottomBorder}|${bottomDark}"
    }

}

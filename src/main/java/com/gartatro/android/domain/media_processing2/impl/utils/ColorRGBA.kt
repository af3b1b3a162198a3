/*
 * Wraps a packed ARGB int and exposes each channel as a float in 0..1, so colors can be
 * interpolated linearly and packed again.
 */
package com.gartatro.android.domain.media_processing2.impl.utils

data class ColorRGBA(
    val color: Int
) {
    val r: Float = ((color shr 16) and 0xFF) / 255f
    val g: Float = ((color shr 8) and 0xFF) / 255f
    val b: Float = (color and 0xFF) / 255f
    val a: Float = ((color shr 24) and 0xFF) / 255f

    /**
     * Calculate new color from current to the [other]
     * according to the [mix]
     * @return new color
     */
    fun mixWith(other: ColorRGBA, mix: Float): ColorRGBA {
        // Each channel moves linearly from this color toward other; a mix of 0.5 between red 0 and
        // red 255 gives 0.5, which is packed again as 128.
        return pack(
            r = r * (1 - mix) + other.r * mix,
            g = g * (1 - mix) + other.g * mix,
            b = b * (1 - mix) + other.b * mix,
            a = a * (1 - mix) + other.a * mix
        )
    }

    private fun pack(
        r: Float,
        g: Float,
        b: Float,
        a: Float
    ): ColorRGBA {
        return ColorRGBA(
            ((r * 255.0f + 0.5f).toInt() shl 16) or
                    ((a * 255.0f + 0.5f).toInt() shl 24) or
                    ((g * 255.0f + 0.5f).toInt() shl 8) or
                    (b * 255.0f + 0.5f).toInt()
        )
    }

    override fun toString(): String {
        return "ColorRGBA( ${(r * 255).toInt()}, ${(g * 255).toInt()}, ${(b * 255).toInt()}, ${(a * 255).toInt()})"
    }
}

/*
 * Builds a fixed table of avatar frame dimensions keyed by avatar size in dp, plus the same keys
 * in descending order for bucket lookup. Each entry comes from sizeToSpec, which pairs a size with
 * the result of buildAvatarSizeSpec so the pairs can be passed straight to mapOf.
 */
package com.gartatro.android.common_views.channel_avatar

internal data class AvatarSizeSpec(
    val frameStrokeWidthDp: Int,
    val frameCornerRadiusDp: Int,
    val framePaddingWidthDp: Int,
    val framePaddingCornerRadiusDp: Int,
    val avatarBorderWidthDp: Int,
    val avatarCornerRadiusDp: Int,
)

private const val DEFAULT_AVATAR_BORDER_WIDTH_DP = 1
private const val DEFAULT_FRAME_STROKE_WIDTH_DP = 2

private fun sizeToSpec(
    sizeDp: Int,
    avatarCornerRadiusDp: Int,
    framePaddingWidthDp: Int,
    avatarBorderWidthDp: Int = DEFAULT_AVATAR_BORDER_WIDTH_DP,
    frameStrokeWidthDp: Int = DEFAULT_FRAME_STROKE_WIDTH_DP,
): Pair<Int, AvatarSizeSpec> = sizeDp to buildAvatarSizeSpec(
    avatarCornerRadiusDp = avatarCornerRadiusDp,
    avatarBorderWidthDp = avatarBorderWidthDp,
    framePaddingWidthDp = framePaddingWidthDp,
    frameStrokeWidthDp = frameStrokeWidthDp,
)

private fun buildAvatarSizeSpec(
    avatarCornerRadiusDp: Int,
    avatarBorderWidthDp: Int,
    framePaddingWidthDp: Int,
    frameStrokeWidthDp: Int,
): AvatarSizeSpec {
    // Each outer radius is the inner radius plus that ring's width, so the rounded layers stay
    // concentric, and a zero avatar radius keeps every layer square. Example: size 32 gives avatar
    // radius 8, padding radius 8 + 1 = 9 and frame radius 9 + 2 = 11.
    val framePaddingCornerRadiusDp = if (avatarCornerRadiusDp == 0) {
        0
    } else {
        avatarCornerRadiusDp + framePaddingWidthDp
    }
    return AvatarSizeSpec(
        avatarCornerRadiusDp = avatarCornerRadiusDp,
        avatarBorderWidthDp = avatarBorderWidthDp,
        framePaddingWidthDp = framePaddingWidthDp,
        framePaddingCornerRadiusDp = framePaddingCornerRadiusDp,
        frameStrokeWidthDp = frameStrokeWidthDp,
        frameCornerRadiusDp = if (framePaddingCornerRadiusDp == 0) 0 else framePaddingCornerRadiusDp + frameStrokeWidthDp,
    )
}

internal val avatarSizeSpecs: Map<Int, AvatarSizeSpec> = mapOf(
    sizeToSpec(sizeDp = 0, avatarCornerRadiusDp = 2, framePaddingWidthDp = 1),
    sizeToSpec(sizeDp = 16, avatarCornerRadiusDp = 4, framePaddingWidthDp = 1),
    sizeToSpec(sizeDp = 18, avatarCornerRadiusDp = 5, framePaddingWidthDp = 1),
    sizeToSpec(sizeDp = 20, avatarCornerRadiusDp = 6, framePaddingWidthDp = 1),
    sizeToSpec(sizeDp = 32, avatarCornerRadiusDp = 8, framePaddingWidthDp = 1),
    sizeToSpec(sizeDp = 34, avatarCornerRadiusDp = 9, framePaddingWidthDp = 1),
    sizeToSpec(sizeDp = 40, avatarCornerRadiusDp = 10, framePaddingWidthDp = 1),
    sizeToSpec(sizeDp = 52, avatarCornerRadiusDp = 10, framePaddingWidthDp = 2),
    sizeToSpec(sizeDp = 56, avatarCornerRadiusDp = 14, framePaddingWidthDp = 2),
)

/**
 * Sorting and then reversing gives 56, 52, 40, 34, 32, 20, 18, 16, 0, so the first key not above a
 * height is the largest bucket that fits.
 */
internal val avatarSizesDescending: IntArray = avatarSizeSpecs.keys.toIntArray().apply {
    sort()
    reverse()
}

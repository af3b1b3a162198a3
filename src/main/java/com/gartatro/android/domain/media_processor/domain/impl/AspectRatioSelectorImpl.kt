/*
 * Snaps a media aspect ratio, taken as width over height, to the closest of three supported
 * ratios: 3:4, 1:1 or 4:3.
 */
package com.gartatro.android.domain.media_processor.domain.impl

import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector
import javax.inject.Inject
import kotlin.math.abs

internal class AspectRatioSelectorImpl @Inject constructor() : AspectRatioSelector {
    private val aspectRatioRanges = listOf(
        3f / 4f, // vertical
        1f, // square
        4f / 3f, // horizontal
    )

    /**
     * For 1.5 the distances are 0.75, 0.5 and about 0.17, so 4/3 is chosen; on a tie, the earlier
     * entry wins.
     */
    override fun getNearestAspectRatio(mediaAspectRatio: Float): Float =
        aspectRatioRanges.minByOrNull { abs(mediaAspectRatio - it) } ?: 1f
}

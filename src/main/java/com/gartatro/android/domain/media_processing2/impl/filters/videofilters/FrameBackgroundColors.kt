/*
 * Tags background colors with a timeline position, and compareTo orders by position alone.
 */
package com.gartatro.android.domain.media_processing2.impl.filters.videofilters

import com.gartatro.android.domain.media_processing2.impl.utils.BackgroundColors

data class FrameBackgroundColors(
    val pos: Long,
    val bgColors: BackgroundColors,
) {

    fun compareTo(other: FrameBackgroundColors): Int {
        return pos.compareTo(other.pos)
    }
}

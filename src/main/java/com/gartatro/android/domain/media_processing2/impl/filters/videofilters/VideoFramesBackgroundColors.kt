/*
 * Finds background colors for a frame index among timed samples. It converts the index to
 * milliseconds, takes the latest sample at or before that time, and blends it toward the next
 * sample by the elapsed fraction.
 */
package com.gartatro.android.domain.media_processing2.impl.filters.videofilters

import com.gartatro.android.domain.media_processing2.impl.utils.BackgroundColors

import kotlin.math.abs

data class VideoFramesBackgroundColors(
    val frameBackgroundColors: List<FrameBackgroundColors>,
    val fps: Double,
) {

    fun getNearestBackgroundColors(frameIndex: Int): BackgroundColors? {
        // Frame 45 at 30 fps maps to 1500 ms.
        val timeMs = frameIndex * (1000 / fps)
        val sortedList = frameBackgroundColors.sortedBy { it.pos }
        val nearest = sortedList
            .filter { it.pos <= timeMs }
            .minByOrNull { abs(it.pos - timeMs) }

        val nextObj = sortedList.getOrNull(sortedList.indexOf(nearest) + 1)

        return nearest
            ?.let { value ->
                if (nextObj != null) {
                    val maxTime = abs(value.pos - nextObj.pos)
                    val currTime = abs(value.pos - timeMs)
                    // Samples at 1000 and 2000 ms with a time of 1500 give a fraction of 0.5.
                    val timeFraction = (currTime / maxTime.toFloat()).toFloat()
                    value.bgColors.mix(nextObj.bgColors, timeFraction)
                } else {
                    value.bgColors
                }
            }
    }
}

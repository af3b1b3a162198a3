/*
 * Draws a top and bottom gradient onto each canvas it is asked to fill. It looks up background
 * colors by a call counter and hands the drawing to TopBottomGradientFilter.
 */
package com.gartatro.android.domain.media_processing2.impl.filters.videofilters

import android.graphics.Canvas

import com.gartatro.android.domain.media_composer.filter.GlOverlayFilter
import com.gartatro.android.domain.media_processing2.impl.filters.TopBottomGradientFilter
import com.gartatro.android.domain.media_processing2.impl.filters.model.MediaFrame

class VideoTopBottomGradientFilter(
    private val bgDrawables: VideoFramesBackgroundColors,
    mediaFrame: MediaFrame
) : GlOverlayFilter() {

    private var frameIndex = -1
    private val topBottomGradientFilter = TopBottomGradientFilter(
        mediaFrame = mediaFrame
    )

    override fun drawCanvas(canvas: Canvas) {
        // The pre-increment makes the first call read index 0 and the third call read index 2. A
        // null lookup draws nothing for that call.
        val backgroundColors = bgDrawables.getNearestBackgroundColors(++frameIndex)
        if (backgroundColors != null) {
            topBottomGradientFilter.draw(canvas = canvas, data = backgroundColors)
        }
    }
}

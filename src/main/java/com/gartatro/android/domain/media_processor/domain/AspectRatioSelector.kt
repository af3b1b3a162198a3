package com.gartatro.android.domain.media_processor.domain

/**
 * Works on ratios as single Float values rather than width and height pairs.
 */
interface AspectRatioSelector {

    // Select the nearest "pre-defined" aspect ratio relative to the input one
    fun getNearestAspectRatio(mediaAspectRatio: Float): Float
}

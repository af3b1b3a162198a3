package com.gartatro.android.domain.media_processing2.impl.request

const val VIDEO_BITRATE_DOWNSCALE_FACTOR = 0.7
const val TARGET_VIDEO_BITRATE = 2500000
/**
 * Evaluates to 625000.0f.
 */
const val TARGET_VIDEO_BITRATE_FLOAT_PART = TARGET_VIDEO_BITRATE / 4.0f
const val TARGET_VIDEO_FPS = 30.0
/**
 * Evaluates to 5.0.
 */
const val TARGET_VIDEO_FPS_THRESHOLD = TARGET_VIDEO_FPS / 6.0
const val MAX_ATTEMPT_TO_DECREASE_FILE_SIZE = 3
private const val BLUR_FILTER_SIZE_THRESHOLD = 2.3f
/**
 * 15 × 1024 × 1024 bytes.
 */
const val TARGET_VIDEO_FILE_MAX_SIZE = 15_728_640
const val TARGET_VIDEO_MAX_DURATION = 60_000
const val COVER_TIME_THRESHOLD = 400

/**
 * Always returns the receiver for chaining; block runs only when predicate is true.
 */
internal inline fun <T> T.applyIf(predicate: Boolean, block: T.() -> Unit): T {
    if (predicate)
        block()
    return this
}

package com.gartatro.android.common_views.post_feed_item.aspect_ratio_selector.impl

import com.gartatro.android.common_views.post_feed_item.aspect_ratio_selector.FeedMediaAspectRatioSelector

/**
 * Bounds of the allowed feed media aspect ratio.
 */
private const val ASPECT_RATIO_X_MIN = 3.0 / 4.0
private const val ASPECT_RATIO_X_MAX = 4.0 / 3.0

/**
 * Default FeedMediaAspectRatioSelectorImpl - clamps the media aspect ratio between [ASPECT_RATIO_X_MIN] and [ASPECT_RATIO_X_MAX].
 */
class DefaultFeedMediaAspectRatioSelectorImpl : FeedMediaAspectRatioSelector {

    /**
     * Example: 2.0 returns 4/3, 0.5 returns 3/4, and 1.0 comes back unchanged. NaN fails both
     * comparisons and is returned as is.
     */
    override fun getNearestAspectRatio(mediaAspectRatio: Double): Double {
        return when {
            mediaAspectRatio > ASPECT_RATIO_X_MAX -> {
                ASPECT_RATIO_X_MAX
            }
            mediaAspectRatio < ASPECT_RATIO_X_MIN -> {
                ASPECT_RATIO_X_MIN
            }
            else -> {
                mediaAspectRatio
            }
        }
    }
}

package com.gartatro.android.common_views.post_feed_item.aspect_ratio_selector

/**
 * Maps any media aspect ratio to one the feed can display.
 */
interface FeedMediaAspectRatioSelector {

    /**
     * Return the nearest feed aspect ratio for the given media aspect ratio.
     *
     * @param mediaAspectRatio - media aspect ratio
     */
    fun getNearestAspectRatio(mediaAspectRatio: Double): Double
}
